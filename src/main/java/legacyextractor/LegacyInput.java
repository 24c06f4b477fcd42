package legacyextractor;

/**
 * The older ExoPlayer copy's extractor input: its read position and length, and peeks that leave
 * the position where it is.
 */
public abstract class LegacyInput {
    public long position;
    public long length;

    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
