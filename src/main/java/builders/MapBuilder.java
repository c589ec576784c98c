package builders;

import java.util.LinkedHashMap;

/** A map being built; once read-only it refuses changes. */
public class MapBuilder {

    public static final MapBuilder EMPTY = new MapBuilder();

    static {
        // Set after construction, since the field starts false; from then on any put on EMPTY
        // throws.
        EMPTY.isReadOnly = true;
    }

    public final MapBuilder backing = this;
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public boolean isReadOnly;

    public void checkIsMutable() {
        if (isReadOnly) throw new UnsupportedOperationException();
    }

    public void put(Object key, Object value) {
        checkIsMutable();
        map.put(key, value);
    }

    public int getItemCount() {
        return map.size();
    }
}
