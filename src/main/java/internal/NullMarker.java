package internal;

/** The object that stands for a stored null. */
public class NullMarker {
    /**
     * Compared by identity: a new Object equals nothing else, so it cannot clash with a stored
     * value.
     */
    public static final Object NULL = new Object();
}
