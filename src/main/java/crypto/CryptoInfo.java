package crypto;

import android.media.MediaCodec;

/**
 * The encryption of a sample, as the framework codec takes it.
 */
public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
