package maps;

import androidx.collection.SimpleArrayMap;

/** An array-backed map from a graph node to the list of its edges. */
public class KeyMap extends SimpleArrayMap<Object, Object> {

    public KeyMap(int capacity) {
        // capacity only presizes the backing arrays, and the map still grows past it.
        super(capacity);
    }
}
