package extractor;

/**
 * The bytes an extractor reads: peeks leave the read position where it is.
 */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length);
}
