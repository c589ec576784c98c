package dom;

import java.util.ArrayList;

import render.TreeVisitor;

/** A node of a DOM tree, with its parent and children. */
public abstract class DomNode {
    public DomNode parentNode;
    public final ArrayList<DomNode> children = new ArrayList<>();

    public DomNode nextSibling() {
        if (parentNode == null) {
            return null;
        }
        ArrayList<DomNode> siblings = parentNode.children;
        int next = siblings.indexOf(this) + 1;
        return next < siblings.size() ? siblings.get(next) : null;
    }

    // Depth first: the visitor sees each node on the way down and again on the way up.
    public void traverse(TreeVisitor visitor, int depth) {
        visitor.appendTextNode(this, depth);
        for (DomNode child : children) {
            child.traverse(visitor, depth + 1);
        }
        visitor.closeNode(this, depth);
    }
}
