package unnamed;

import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

/**
 * Answers a host's list request (onLoadChildren).
 */
public class TabCallback {
    public final MediaBrowserServiceCompat.Result result;

    public TabCallback(MediaBrowserServiceCompat.Result result) {
        this.result = result;
    }

    public void deliver(List items) {
        result.sendResult(items);
    }

    /**
     * The answer can't carry the error code, so it is logged and the host gets no list (its
     * onError).
     */
    public void error(int code) {
        Log.e("MY_DEBUG_AO", "error " + code);
        result.sendResult(null);
    }
}
