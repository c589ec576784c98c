package collect;

import java.util.Iterator;
import java.util.List;

public class Items {

    public static Object getFirst(Iterable<?> items, Object defaultValue) {
        Iterator<?> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    public static Object getLast(List<?> items) {
        // Throws IndexOutOfBoundsException on an empty list; unlike getFirst there is no default.
        return items.get(items.size() - 1);
    }
}
