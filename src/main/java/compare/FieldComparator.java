package compare;

import java.util.Comparator;

import source.UrlEntry;

/** Compares objects by a field; variant 10 orders base URLs by priority, then location. */
public class FieldComparator implements Comparator<Object> {

    /**
     * type is not kept, so every instance compares the same way.
     */
    public FieldComparator(int type) {
    }

    @Override
    public int compare(Object a, Object b) {
        // Arguments that are not UrlEntry throw ClassCastException.
        UrlEntry x = (UrlEntry) a;
        UrlEntry y = (UrlEntry) b;
        int c = Integer.compare(x.priority, y.priority);
        // Lower priority sorts first, and equal priorities fall back to location order.
        return c != 0 ? c : x.location.compareTo(y.location);
    }
}
