package resource;

/** The key of a cached value; implementations need equals and hashCode. */
public interface ValueKey {
}
