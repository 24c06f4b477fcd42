package extractor;

import androidx.media3.common.C;

/**
 * Where a timestamp search step landed. type 0: the target is at offset; -1: the position is past
 * the target (timestamp is the first one found); -2: before it (timestamp is the last one found,
 * offset where to go on); -3: no timestamp in range.
 */
public class TimestampSearchResult {
    public static final TimestampSearchResult NOT_FOUND = new TimestampSearchResult(-3, C.TIME_UNSET, -1);
    public final int type;
    public final long timestamp;
    public final long offset;

    public TimestampSearchResult(int type, long timestamp, long offset) {
        this.type = type;
        this.timestamp = timestamp;
        this.offset = offset;
    }
}
