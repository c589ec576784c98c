// Stand-in for emoji2's scrambled per-emoji metadata (not served): emoji number index of the
// metadata list the index controller keeps in its first slot.
package androidx.emoji2.text;

import app.ui.controller.DialogController;
import fonts.GlyphItem;
import fonts.GlyphList;

public class oOoOo0o0OoO0Oo0o_2 {

    public final GlyphItem item;

    public oOoOo0o0OoO0Oo0o_2(DialogController repo, int index) {
        item = ((GlyphList) repo.first).item(index);
    }

    public GlyphItem oOoOoOo0oOo0o0oO() {
        return item;
    }

    /** The number of code points of this emoji. */
    public int oOo0oOo0Oo0oO0Oo() {
        return item.codepointCount();
    }

    public int codepointAt(int index) {
        return item.codepointAt(index);
    }
}
