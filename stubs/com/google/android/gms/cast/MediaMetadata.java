/*
 * Stand-in for the Cast SDK's MediaMetadata (play-services-cast, not served here): the title and
 * other texts shown by a cast device.
 */
package com.google.android.gms.cast;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetadata {
    public static final int MEDIA_TYPE_MUSIC_TRACK = 3;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    private final Map<String, String> values = new HashMap<>();

    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key);
    }
}
