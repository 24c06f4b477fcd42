/*
 * Creates a MediaCodec by name from a vi9 configuration, then configures and starts it. Each stage
 * runs inside its own trace section, and the running codec is returned wrapped in an npa with the
 * vl6 from the configuration.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

public class MediaCodecFactory implements fu6 {
    public static MediaCodec createCodec(vi9 config) throws IOException {
        String name = ((lu6) config.b).a;
        // The trace section carries the codec name, so each creation shows up separately.
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    @Override
    public final gu6 a(vi9 config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) config.e;
            // Flag 8 is used when there is no output surface on API 35 and above
            codec.configure((MediaFormat) config.c, surface, (MediaCrypto) config.f, (surface == null && ((lu6) config.b).h && Build.VERSION.SDK_INT >= 35) ? 8 : 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new npa(codec, (vl6) config.g);
        } catch (IOException | RuntimeException e) {
            // A codec that was created but failed to configure or start is released before the
            // exception is rethrown. If createCodec itself fails, codec is still null and nothing
            // is released.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }
}
