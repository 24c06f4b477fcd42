/*
 * Clamps an int into min to max: clamp(12, 0, 10) gives 10.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
