package dom;

import java.util.ArrayList;

/** A node of a DOM tree, with its parent and children. */
public abstract class DomNode {
    public DomNode parentNode;
    public final ArrayList<DomNode> children = new ArrayList<>();

    public DomNode nextSibling() {
        if (parentNode == null) {
            return null;
        }
        ArrayList<DomNode> siblings = parentNode.children;
        // indexOf scans the sibling list on every call, so walking all siblings this way is
        // quadratic in their count.
        int next = siblings.indexOf(this) + 1;
        return next < siblings.size() ? siblings.get(next) : null;
    }
}
