package maps;

import androidx.collection.SimpleArrayMap;

/** An array-backed map. */
public class IndexMap extends SimpleArrayMap<Object, Object> {

    public IndexMap(int capacity) {
        // capacity only presizes the backing arrays, and the map still grows past it.
        super(capacity);
    }
}
