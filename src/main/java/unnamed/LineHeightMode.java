/*
 * Int-backed line-height mode with equality and hash by mode, and readable names: 0 is Fixed,
 * MODE_MINIMUM (1) is Minimum and MODE_TIGHT (2) is Tight.
 */
package unnamed;

public final class LineHeightMode {

    public final int mode;

    public LineHeightMode(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LineHeightMode) {
            return this.mode == ((LineHeightMode) obj).mode;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public String toString() {
        if (this.mode == 0) {
            return "LineHeightStyle.Mode.Fixed";
        } else if (this.mode == MODE_MINIMUM) {
            return "LineHeightStyle.Mode.Minimum";
        } else {
            // Any other int, such as 3 or -1, prints as "Invalid"; the constructor accepts it
            // unchecked.
            return this.mode == MODE_TIGHT ? "LineHeightStyle.Mode.Tight" : "Invalid";
        }
    }

    public static final int MODE_MINIMUM = 1;
    public static final int MODE_TIGHT = 2;
    public static final LineHeightCompanion Companion = new LineHeightCompanion(null);
}
