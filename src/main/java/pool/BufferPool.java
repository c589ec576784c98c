package pool;

import java.lang.reflect.Array;
import java.util.ArrayList;

/** Lends arrays by size and takes them back for reuse. */
public class BufferPool {
    private final ArrayList<Object> free = new ArrayList<>();

    // The smallest free array of that class holding at least size elements, else a new one.
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        Object best = null;
        for (Object array : free) {
            int length = Array.getLength(array);
            // Only the exact class is lent, never a subclass. With free sizes 8 and 16, asking for
            // 10 gives 16.
            if (array.getClass() == arrayClass && length >= size && (best == null || length < Array.getLength(best))) {
                best = array;
            }
        }
        if (best == null) {
            // A new array has exactly size elements.
            return arrayClass.cast(Array.newInstance(arrayClass.getComponentType(), size));
        }
        // Removed before it is returned, so two callers never hold the same array.
        free.remove(best);
        return arrayClass.cast(best);
    }

    public synchronized void put(Object array) {
        // Arrays are kept with no limit on how many.
        free.add(array);
    }
}
