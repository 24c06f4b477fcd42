package legacyextractor;

import androidx.media3.common.C;

import extractor.TimestampSearchResult;

/**
 * The older ExoPlayer copy's timestamp search result: the same result.
 */
public final class LegacySearchResult extends TimestampSearchResult {
    public static final LegacySearchResult NOT_FOUND = new LegacySearchResult(-3, C.TIME_UNSET, -1);

    public LegacySearchResult(int type, long timestamp, long offset) {
        super(type, timestamp, offset);
    }
}
