package codec;

import android.media.MediaCodec;

import video.VideoSink;

/**
 * Passes the codec's rendered frames on to the callback, with the adapter they came through.
 */
public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    private final CodecAdapter adapter;
    private final VideoSink.FrameCallback callback;

    /**
     * kind is the role of this merged listener; only the frame role is written.
     */
    public FrameRenderedListener(CodecAdapter adapter, VideoSink.FrameCallback callback, int kind) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        callback.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
