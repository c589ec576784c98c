package render;

import dom.DomNode;

/** Visitor of a depth-first DOM walk: called entering and leaving each node. */
public interface TreeVisitor {
    /**
     * Called on entering a node, before any of its children.
     */
    void appendTextNode(DomNode node, int depth);

    /**
     * Called on leaving the node, after all its children.
     */
    void closeNode(DomNode node, int depth);
}
