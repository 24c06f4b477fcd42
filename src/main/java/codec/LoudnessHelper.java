/*
 * Tracks the codecs registered with a loudness controller; removeCodec calls the controller only
 * when the codec was in the set and a controller exists.
 */
package codec;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Set;

/**
 * The codecs whose loudness the controller (API 35) adjusts.
 */
public final class LoudnessHelper {
    public LoudnessCodecController controller;
    public final Set<MediaCodec> codecs = new HashSet<>();

    public void removeCodec(MediaCodec codec) {
        if (codecs.remove(codec) && controller != null) {
            controller.removeMediaCodec(codec);
        }
    }
}
