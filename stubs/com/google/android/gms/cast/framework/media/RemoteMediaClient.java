/*
 * Stand-in for the Cast framework's RemoteMediaClient (play-services-cast-framework, not served
 * here): what the cast device plays.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

public final class RemoteMediaClient {
    private MediaInfo mediaInfo;

    public void load(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void stop() {
        mediaInfo = null;
    }

    /**
     * The media playing, or null.
     */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
