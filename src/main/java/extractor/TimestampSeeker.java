package extractor;

/**
 * One step of a binary search for the byte offset of a timestamp.
 */
public interface TimestampSeeker {
    TimestampSearchResult findSeekPointFromPosition(ExtractorInput input, long targetTimestamp);

    void onSeekFinished();
}
