package strings;

public class IndentUtil {

    /** Each line of text indented by four spaces. */
    public static String indent(String text) {
        // "a" newline "b" becomes two lines, each with four leading spaces. A lone carriage return
        // does not count as a line break.
        return "    " + text.replace("\n", "\n    ");
    }
}
