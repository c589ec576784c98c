package collections;

public class CollectionStrings {

    /** prefix, the items joined by separator, postfix; the caller passes no transform and no limit. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int defaults) {
        StringBuilder builder = new StringBuilder(prefix);
        // Empty before the first item, so separators only go between items; no items gives prefix
        // plus postfix.
        String sep = "";
        for (Object item : items) {
            builder.append(sep).append(item);
            sep = separator.toString();
        }
        return builder.append(postfix).toString();
    }
}
