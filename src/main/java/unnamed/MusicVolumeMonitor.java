/*
 * Static holder for music-volume state and callbacks. notifyVolumeChanged passes a new volume to
 * each registered callback, and getMusicVolume reads STREAM_MUSIC, logging a warning and returning
 * 0 if the read throws.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class MusicVolumeMonitor {

    public static ListenerRegistry listenerRegistry;
    public static boolean isMuted;
    public static final LinkedHashMap callbacks = new LinkedHashMap();
    public static Context appContext;
    public static int previousVolume;

    public static void notifyVolumeChanged(int newVolume) {
        // Iterates a list built from the callback values, in the map's insertion order.
        for (Function1 callback : (List<Function1>) ListUtils.toList(callbacks.values())) {
            callback.invoke(newVolume);
        }
    }

    public static int getMusicVolume(AudioManager audioManager) {
        try {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (RuntimeException e) {
            Log.w("MusicVolumeState", "Unable to read music volume", e);
            return 0;
        }
    }
}
