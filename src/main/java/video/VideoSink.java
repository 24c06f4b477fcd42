package video;

import codec.CodecAdapter;

/**
 * Where decoded video frames go.
 */
public interface VideoSink {

    interface FrameCallback {
        void onFrameRendered(CodecAdapter adapter, long presentationTimeUs, long nanoTime);
    }
}
