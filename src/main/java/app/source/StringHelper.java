package app.source;

final class StringHelper {

    /**
     * The builder isn't cleared first, so any earlier content stays in front.
     */
    static String joinPath(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
