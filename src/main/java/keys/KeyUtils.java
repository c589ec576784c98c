package keys;

import java.util.regex.Pattern;

public final class KeyUtils {
    /** A live stream id: conference/room. */
    public static final Pattern PATTERN = Pattern.compile("\\w+/\\w+");
}
