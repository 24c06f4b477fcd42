package app.dispatch2;

/**
 * A buffered stream's mark state: it can go back to its mark while no more than markLimit bytes
 * have been read since.
 */
public final class MarkableInputStream {
    public int markLimit;
    public byte[] buffer;
}
