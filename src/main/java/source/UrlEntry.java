package source;

/** One base-URL candidate: service location, priority (lower preferred) and selection weight. */
public class UrlEntry {

    public final String location;
    public final int priority;
    public final int weight;

    /**
     * A lower priority number is preferred; weight is the entry's share in selection.
     */
    public UrlEntry(String location, int priority, int weight) {
        this.location = location;
        this.priority = priority;
        this.weight = weight;
    }
}
