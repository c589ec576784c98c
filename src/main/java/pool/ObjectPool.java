package pool;

/** A small pool of reusable objects. */
public class ObjectPool {

    public final Object[] pool;

    public ObjectPool(int maxSize) {
        // Fixed length, and every slot starts null.
        pool = new Object[maxSize];
    }
}
