package config;

import java.util.ArrayList;

/** A list of choices and the one chosen now. */
public class Selection {
    public final ArrayList<Object> items = new ArrayList<>();
    public Object current;

    /**
     * This returns the live list, not a copy, so changes are seen by every holder.
     */
    public ArrayList<Object> getItems() {
        return items;
    }

    public Object getCurrent() {
        return current;
    }
}
