package androidx.media2.player;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

/**
 * Tells a font request's callback that it failed (this app's merged runnable).
 */
public final class TypefaceRequestFailedTask implements Runnable {
    private final FontRequestCallback callback;
    private final int reason;

    /**
     * kind is the role of this merged runnable; only the font failure role is written.
     */
    public TypefaceRequestFailedTask(FontRequestCallback callback, int reason, int kind) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
