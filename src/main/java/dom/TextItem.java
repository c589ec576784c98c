package dom;

/** A text node. */
public class TextItem extends DomNode {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }

    public String getWholeText() {
        return text;
    }

    public static boolean endsWithWhitespace(StringBuilder sb) {
        // An empty builder does not count as ending in whitespace.
        return sb.length() != 0 && Character.isWhitespace(sb.charAt(sb.length() - 1));
    }
}
