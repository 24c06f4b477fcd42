package app.dispatch2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Callbacks of a bitmap decode: before it reads the stream, and once it is done.
 */
public interface DecodeCallbacks {
    void rewind();

    void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool);
}
