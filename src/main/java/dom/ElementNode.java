package dom;

import java.util.Arrays;
import java.util.List;

/** An element node; its tag tells how it lays out. */
public class ElementNode extends DomNode {
    /**
     * Membership is a linear List.contains scan, done once per element when its Tag is built.
     */
    static final List<String> BLOCK = Arrays.asList("html", "body", "div", "p", "pre", "h1", "h2", "h3", "h4", "h5",
            "h6", "ul", "ol", "li", "dl", "dt", "dd", "table", "tr", "th", "td", "blockquote", "section", "article",
            "header", "footer", "nav", "aside", "main", "form", "hr", "address", "figure", "textarea");
    // Block tags whose content is laid out inline.
    static final List<String> INLINE_FORMAT = Arrays.asList("p", "pre", "h1", "h2", "h3", "h4", "h5", "h6",
            "address", "li", "th", "td", "textarea");
    static final List<String> PRESERVE = Arrays.asList("pre", "plaintext", "title", "textarea");

    public final String name;
    public final Tag tag;

    public ElementNode(String name) {
        this.name = name;
        this.tag = new Tag(name);
    }

    public ElementNode append(DomNode child) {
        // Only the new parent is set, so a child appended twice or moved stays in the earlier
        // parent's list.
        child.parentNode = this;
        children.add(child);
        return this;
    }

    public boolean nameIs(String name) {
        return this.name.equals(name);
    }

    // True when the node or an ancestor keeps its whitespace.
    public static boolean preservesWhitespace(DomNode node) {
        // The walk stops at the first ancestor that is not an element; a null parent ends it too.
        for (DomNode n = node; n instanceof ElementNode; n = n.parentNode) {
            if (((ElementNode) n).tag.preserveWhitespace) {
                return true;
            }
        }
        return false;
    }

    public static class Tag {
        public final boolean block;
        public final boolean formatAsBlock;
        public final boolean preserveWhitespace;

        Tag(String name) {
            block = BLOCK.contains(name);
            // Only block tags outside INLINE_FORMAT format as blocks, so div does and p does not.
            formatAsBlock = block && !INLINE_FORMAT.contains(name);
            // plaintext and title keep whitespace without being block tags.
            preserveWhitespace = PRESERVE.contains(name);
        }
    }
}
