package legacy;

import androidx.media3.common.util.TimestampAdjuster;

/**
 * The older ExoPlayer copy's timestamp adjuster; media3's does the work.
 */
public final class LegacyTimestampAdjuster {
    private final TimestampAdjuster adjuster;

    public LegacyTimestampAdjuster(long firstSampleTimestampUs) {
        adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }

    public long adjustTsTimestamp(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
