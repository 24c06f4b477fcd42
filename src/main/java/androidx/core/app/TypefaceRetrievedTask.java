package androidx.core.app;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/**
 * Hands a font request's typeface to its callback (this app's merged runnable).
 */
public final class TypefaceRetrievedTask implements Runnable {
    private final FontRequestCallback callback;
    private final Typeface typeface;

    /**
     * kind is the role of this merged runnable; only the typeface role is written.
     */
    public TypefaceRetrievedTask(int kind, FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
