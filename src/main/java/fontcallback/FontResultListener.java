package fontcallback;

import fontresult.TypefaceResult;

/**
 * Receives the outcome of a font request.
 */
public interface FontResultListener {
    void onPlaybackResult(TypefaceResult result);
}
