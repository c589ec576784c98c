package collect;

import java.util.AbstractList;
import java.util.Collection;

/** A list that cannot change. */
public abstract class ImmutableItems extends AbstractList<Object> {

    public static final ItemsIterator EMPTY_ITERATOR = new ItemsIterator();

    /**
     * Copies into a fresh array, so later changes to items don't show here.
     */
    public static ImmutableItems copyOf(Collection<?> items) {
        return new ArrayItems(items.toArray());
    }
}
