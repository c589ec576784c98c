package registry;

/** An array of track groups. */
public class Selection {

    public final Object[] groups;
    public final int size;

    public Selection(Object... groups) {
        this.groups = groups;
        // Fixed at construction as groups.length.
        size = groups.length;
    }
}
