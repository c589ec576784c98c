// Stand-in for the comment overlay's scrambled drawing-cache holder, which no registry serves: one drawn
// item's bitmap, its canvas, size, density and an optional split into tiles.
package androidx.emoji2.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class oOoOoO0oOoO0OoOo_2 {

    public Bitmap oOoO0o0oOo0oO0Oo; // the bitmap
    public int oOoOoOoOoOoOoO0o; // width
    public int oOo0oOo0Oo0oO0Oo; // height
    public Canvas oOoOoOo0O0O0oO0o; // the canvas
    public int oOoOoOo0oOo0o0oO; // density
    public Bitmap[][] OoOoOo0O0o0oO0o0; // tiles, rows x columns

    /** Recycles the bitmap and the tiles. */
    public void oOoOoOoOoOoOoO0o() {
        if (oOoO0o0oOo0oO0Oo != null) oOoO0o0oOo0oO0Oo.recycle();
        oOoO0o0oOo0oO0Oo = null;
        oOo0oOo0Oo0oO0Oo();
    }

    /** Recycles the tiles and drops them. */
    public void oOo0oOo0Oo0oO0Oo() {
        if (OoOoOo0O0o0oO0o0 != null) {
            for (Bitmap[] row : OoOoOo0O0o0oO0o0) for (Bitmap tile : row) tile.recycle();
        }
        OoOoOo0O0o0oO0o0 = null;
    }
}
