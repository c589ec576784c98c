// Stand-in for emoji2's scrambled code-point trie node (not served): a node whose children are keyed by
// code point, the end of a sequence holding that emoji's metadata.
package androidx.emoji2.text;

import android.util.SparseArray;

public class OoOoO0o0oO0O0O0O_2 {

    public final SparseArray<OoOoO0o0oO0O0O0O_2> children;
    public oOoOo0o0OoO0Oo0o_2 metadata;

    public OoOoO0o0oO0O0O0O_2(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds {@code metadata} under its code points {@code start..end}. */
    public void oOoOoOoOoOoOoO0o(oOoOo0o0OoO0Oo0o_2 metadata, int start, int end) {
        int codePoint = metadata.codepointAt(start);
        OoOoO0o0oO0O0O0O_2 node = children.get(codePoint);
        if (node == null) {
            node = new OoOoO0o0oO0O0O0O_2(1);
            children.put(codePoint, node);
        }
        if (end > start) node.oOoOoOoOoOoOoO0o(metadata, start + 1, end);
        else node.metadata = metadata;
    }
}
