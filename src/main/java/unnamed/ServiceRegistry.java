package unnamed;

import androidx.media.MediaBrowserServiceCompat;

/**
 * The media-browser service whose lists the Android Auto browser clears.
 */
public abstract class ServiceRegistry extends MediaBrowserServiceCompat {

    /**
     * Tells the subscribed hosts that a list changed, so they load it again.
     */
    public void clearTab(String id) {
        notifyChildrenChanged(id);
    }
}
