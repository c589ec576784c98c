package media;

/** A cursor over a byte array; multi-byte values are big-endian. */
public class ByteReader {

    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void wrap(int limit, byte[] data) {
        // The array is used as given, not copied. limit may be below its length.
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void reset(int limit) {
        // The old array is kept when it is large enough, so its bytes are stale, not zeroed.
        if (data.length < limit) data = new byte[limit];
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        // Reads check only the array's end, not limit, so this turns negative once position passes
        // limit.
        return limit - position;
    }

    public void skipBytes(int n) {
        position += n;
    }

    public int peekUnsignedByte() {
        return data[position] & 0xff;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        // Java evaluates left to right, so bytes 0x12 0x34 give 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public int readInt() {
        // Four big-endian bytes into a signed int: FF FF FF FF gives -1.
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public void readBytes(int offset, byte[] dest, int length) {
        System.arraycopy(data, position, dest, offset, length);
        position += length;
    }
}
