package resource;

/** A value in use, wrapping its pooled value. */
public class ActiveValue implements PooledValue {

    public final PooledValue value;
    public final boolean memoryCacheable;
    public final boolean recyclable;
    public final ValueKey key;
    public final ReleaseListener listener;

    /**
     * All fields are fixed here: the pooled value, its key, and the listener that takes the value
     * back.
     */
    public ActiveValue(PooledValue value, boolean memoryCacheable, boolean recyclable, ValueKey key,
            ReleaseListener listener) {
        this.value = value;
        this.memoryCacheable = memoryCacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
