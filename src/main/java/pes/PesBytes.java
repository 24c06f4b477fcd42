package pes;

import bytes.ByteReader;

/**
 * The older ExoPlayer copy's byte peeks: ByteReader's.
 */
public final class PesBytes extends ByteReader {
}
