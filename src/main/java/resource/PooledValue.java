package resource;

/** A value that can go back to a pool or cache. */
public interface PooledValue {
}
