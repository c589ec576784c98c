package format;

import java.util.Locale;

public class CodecUtil {

    /** MIME types compare in lower case. */
    public static String getMime(String mimeType) {
        // Locale.ROOT keeps lower-casing the same in every locale, and trim drops surrounding
        // whitespace. A null mimeType throws NullPointerException.
        return mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
