package fontresult;

import android.graphics.Typeface;

/**
 * The outcome of a font request: status 0 with the typeface, or the failure reason.
 */
public final class TypefaceResult {
    public int status;
    public Typeface typeface;
}
