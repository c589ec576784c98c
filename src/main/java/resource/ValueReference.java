package resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active value, holding its pooled value when cacheable so it can be released. */
public class ValueReference extends WeakReference<ActiveValue> {

    public final ValueKey key;
    public final boolean cacheable;
    public PooledValue held;

    public ValueReference(ValueKey key, ActiveValue value, ReferenceQueue<? super ActiveValue> queue) {
        // Once the wrapper is collected, this reference is put on the queue.
        super(value, queue);
        this.key = key;
        cacheable = value.memoryCacheable;
        // Only a cacheable value is held strongly, so it outlives its collected wrapper and can be
        // released.
        held = cacheable ? value.value : null;
    }
}
