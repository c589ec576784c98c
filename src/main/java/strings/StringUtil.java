package strings;

public class StringUtil {

    public static CharSequence trim(CharSequence text) {
        // Returns a plain String, so any styling spans are lost.
        return text.toString().trim();
    }
}
