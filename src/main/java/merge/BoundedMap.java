package merge;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that drops its eldest entry once it holds more than the given size. */
public class BoundedMap<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public BoundedMap(int maxSize, float loadFactor, boolean accessOrder) {
        // maxSize also serves as the initial capacity.
        super(maxSize, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each insertion, so at most maxSize entries stay. With accessOrder true,
        // the least recently used entry is the one dropped.
        return size() > maxSize;
    }
}
