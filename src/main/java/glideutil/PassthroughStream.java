package glideutil;

import java.io.IOException;

/**
 * The failure of a decoded stream, kept for the decoder to rethrow: the decoder itself swallows
 * stream errors.
 */
public final class PassthroughStream {
    public IOException exception;
}
