package collections;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The shared empty set. */
public class EmptySet extends AbstractSet<Object> implements Serializable {

    /**
     * Shared instance; add throws UnsupportedOperationException from AbstractCollection, so it
     * stays empty.
     */
    public static final EmptySet INSTANCE = new EmptySet();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
