package legacy;

import util.ParsableBuffer;

/**
 * The older ExoPlayer copy's ParsableByteArray: the same buffer.
 */
public final class LegacyParsableBuffer extends ParsableBuffer {
}
