/*
 * Holds a single DefaultState built once when the class loads.
 */
package playback;

import defaults.DefaultState;

public final class PlaybackDefaults {
    public static final DefaultState DEFAULT = new DefaultState();
}
