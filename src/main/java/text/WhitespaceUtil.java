package text;

/** Text helpers for extracting visible text. */
public class WhitespaceUtil {

    // Appends text with each run of whitespace made one space; stripLeading drops the leading run.
    public static void appendNormalised(StringBuilder sb, String text, boolean stripLeading) {
        boolean lastWasWhite = false;
        // Stays false through a leading run, so stripLeading skips the whole run.
        boolean reachedNonWhite = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                // A trailing run still adds one space. Each call starts fresh, so two calls can
                // leave two spaces where they meet.
                if ((stripLeading && !reachedNonWhite) || lastWasWhite) {
                    continue;
                }
                sb.append(' ');
                lastWasWhite = true;
            } else {
                sb.append(c);
                lastWasWhite = false;
                reachedNonWhite = true;
            }
        }
    }
}
