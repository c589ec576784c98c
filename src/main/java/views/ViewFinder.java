package views;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {

    /** The descendant of {@code root} with {@code id}, or null. */
    public static View findChildById(View root, int id) {
        // A view that is not a group has no descendants, so a root matching the id is not
        // returned.
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also searches each child's own subtree, so the first child in order
            // holding a match wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
