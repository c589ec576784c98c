package collect;

import java.util.Iterator;

/** Walks an array of items. */
public class ItemsIterator implements Iterator<Object> {

    public final Object[] array;
    public int index;

    public ItemsIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        return array[index++];
    }
}
