package fonts;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The emoji font's metadata list: a flat-buffer table whose field 1 (vtable slot 6) is the item vector. */
public class GlyphList {

    public final ByteBuffer table;
    public final int tableStart;

    public GlyphList(ByteBuffer buffer) {
        // order changes the caller's buffer too, since the same object is returned. The
        // flat-buffer data is little-endian.
        table = buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is the root offset, counted from that position to the
        // table.
        tableStart = buffer.getInt(buffer.position()) + buffer.position();
    }

    /** The offset of the field at {@code vtableOffset} from the table start, or 0 when absent. */
    public int offsetOf(int vtableOffset) {
        int vtable = tableStart - table.getInt(tableStart);
        // The vtable's first short is its size in bytes, so an offset beyond it means the field is
        // absent.
        return vtableOffset < table.getShort(vtable) ? table.getShort(vtable + vtableOffset) : 0;
    }

    public GlyphItem item(int index) {
        int vector = tableStart + offsetOf(6);
        vector += table.getInt(vector);
        // Elements start after the 4-byte length and are 4 bytes each, so index 3 is 16 bytes past
        // the vector start.
        int element = vector + 4 + index * 4;
        // Each element holds an offset relative to its own slot, pointing at the item's table.
        return new GlyphItem(table, element + table.getInt(element));
    }
}
