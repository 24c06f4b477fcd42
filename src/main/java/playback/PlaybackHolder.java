package playback;

import playerstate.PlayerState;

/**
 * The playback shared by the delegates that hold it.
 */
public final class PlaybackHolder {
    public final Playback playback = new Playback();

    public static final class Playback {
        public long duration;
        public PlayerState state;
    }
}
