package pes;

import androidx.media3.common.C;

import util.ParsableBuffer;

/**
 * Reads MPEG program stream headers.
 */
public final class PsUtil {

    /**
     * The system clock reference of the pack header whose 9 bytes after the start code begin at
     * the buffer's position, in 90 kHz units, without moving the position. TIME_UNSET when fewer
     * than 9 bytes are left or the marker bits are wrong.
     */
    public static long readScrValue(ParsableBuffer buffer) {
        byte[] d = buffer.data;
        int p = buffer.position;
        if (buffer.bytesLeft() < 9 || (d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) != 4 || (d[p + 4] & 4) != 4
                || (d[p + 5] & 1) != 1 || (d[p + 8] & 3) != 3) {
            return C.TIME_UNSET;
        }
        return (d[p] & 0x38L) << 27 | (d[p] & 3L) << 28 | (d[p + 1] & 0xFFL) << 20 | (d[p + 2] & 0xF8L) << 12
                | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
