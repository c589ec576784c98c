package render;

import androidx.emoji2.text.oOoOoO0oOoO0OoOo_2;

/** The cached drawing of one comment. */
public class DrawingCache {

    public final oOoOoO0oOoO0OoOo_2 holder = new oOoOoO0oOoO0OoOo_2();
    /** The bitmap's size in bytes. */
    public int size;

    public DrawingCache(int size) {
        this.size = size;
    }

    /** The holder, once it has a bitmap. */
    public oOoOoO0oOoO0OoOo_2 obtain() {
        // Null until the holder has its bitmap, so check the result before drawing.
        return holder.oOoO0o0oOo0oO0Oo == null ? null : holder;
    }
}
