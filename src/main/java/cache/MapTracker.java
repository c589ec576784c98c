package cache;

import java.util.Map;

/** Tracks the entries of a map, with the factory it is given. */
public class MapTracker {
    /**
     * Holds the given map itself, not a copy, so changes to it show here.
     */
    public final Map map;
    public TrackerFactory factory;

    public MapTracker(Map map) {
        this.map = map;
    }
}
