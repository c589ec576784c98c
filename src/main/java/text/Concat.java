package text;

public class Concat {

    /** A builder holding prefix + value + suffix. */
    public static StringBuilder builderOf(int value, String prefix, String suffix) {
        // builderOf(5, "x", "y") holds "x5y".
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
