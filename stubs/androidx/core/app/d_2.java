// Stands in for this app's merged runnable under androidx.core's obfuscated name: hands a font
// request's typeface to its callback.
package androidx.core.app;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public final class d_2 implements Runnable {
    private final FontRequestCallback callback;
    private final Typeface typeface;

    /**
     * kind is the role of this merged runnable; only the typeface role is written.
     */
    public d_2(int kind, FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
