package fonts;

import java.nio.ByteBuffer;

/** One emoji's flat-buffer table: id (vtable slot 4) and its code points (slot 16). */
public class GlyphItem {

    public final ByteBuffer buffer;
    public final int bufferStart;

    public GlyphItem(ByteBuffer buffer, int bufferStart) {
        this.buffer = buffer;
        this.bufferStart = bufferStart;
    }

    public int fieldOffset(int vtableOffset) {
        // A table's first int is a signed offset back from the table to its vtable.
        int vtable = bufferStart - buffer.getInt(bufferStart);
        // The vtable's first short is its byte size. Slots at or past that size belong to absent
        // fields and read as 0.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    public int codepointCount() {
        int offset = fieldOffset(16);
        // When the code point field is absent, the count is 0.
        return offset == 0 ? 0 : buffer.getInt(codepoints(offset));
    }

    public int codepointAt(int index) {
        // The first 4 bytes are skipped for the vector's length, then each entry takes 4 bytes, so
        // index 2 is read 12 bytes in. Index is not checked against the count.
        return buffer.getInt(codepoints(fieldOffset(16)) + 4 + index * 4);
    }

    private int codepoints(int offset) {
        int vector = bufferStart + offset;
        // A vector field holds an offset relative to its own position.
        return vector + buffer.getInt(vector);
    }
}
