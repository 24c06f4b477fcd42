/*
 * Wraps a MediaCodec behind calls the renderers make: queuing input, plainly or with CryptoInfo
 * for encrypted samples, dequeuing buffer indexes, reading, releasing or discarding output
 * buffers, switching or detaching the output surface, setting parameters and scaling, flushing and
 * releasing. The indexes that the dequeue methods return are what the buffer getters and the queue
 * and release methods take.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import crypto.CryptoInfo;

import java.nio.ByteBuffer;

import video.VideoSink;

/**
 * A MediaCodec as the player's renderers drive it.
 */
public interface CodecAdapter {
    void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer2(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void discardOutputBuffer(int index);

    void setOnFrameRenderedListener2(VideoSink.FrameCallback callback, Handler handler);

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void detachOutputSurface();

    void flush();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    MediaFormat getOutputFormat();

    void release();

    void releaseOutputBuffer(int index, long renderTimeNs);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setVideoScalingMode(int scalingMode);
}
