package legacyextractor;

/**
 * The older ExoPlayer copy's timestamp search step.
 */
public interface LegacyTimestampSeeker {
    LegacySearchResult findSeekPoint(LegacyInput input, long targetTimestamp);

    void onSeekFinished();
}
