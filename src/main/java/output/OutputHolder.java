package output;

import android.os.Handler;

/**
 * An extractor output whose track work runs on its handler's thread.
 */
public abstract class OutputHolder {
    public Handler handler;

    /**
     * Runs on the handler's thread once the extractor has declared all its tracks.
     */
    public abstract void onTracksEnded();
}
