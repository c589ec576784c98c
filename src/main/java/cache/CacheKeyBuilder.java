package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the parts of a cache key by name. */
public class CacheKeyBuilder {
    /**
     * Insertion order is kept, so the copy lists the parts in the order they were added.
     */
    public final Map<String, Object> entries = new LinkedHashMap<>();

    // A copy, so later changes to the builder don't reach what was handed out.
    public Map toMap() {
        return new LinkedHashMap<>(entries);
    }
}
