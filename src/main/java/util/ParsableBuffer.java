package util;

/**
 * Bytes read front to back: data holds limit bytes and position is the next one to read.
 */
public class ParsableBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /**
     * Empties the buffer to take limit bytes, keeping its array when it is large enough.
     */
    public void reset(int limit) {
        resetData(data.length < limit ? new byte[limit] : data, limit);
    }

    public void resetData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        position += 2;
        return (data[position - 2] & 0xFF) << 8 | data[position - 1] & 0xFF;
    }
}
