package unnamed;

import androidx.media.MediaBrowserServiceCompat;

/**
 * Answers a host's search (onSearch).
 */
public final class SearchCallback extends TabCallback {

    public SearchCallback(MediaBrowserServiceCompat.Result result) {
        super(result);
    }
}
