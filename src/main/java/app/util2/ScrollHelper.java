package app.util2;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/** Measures a list's children along its scroll axis. */
public class ScrollHelper {

    public final OrientationHelper helper;

    public ScrollHelper(OrientationHelper helper) {
        this.helper = helper;
    }

    /**
     * Start and end include decorations and margins, as OrientationHelper measures them.
     */
    public int getDecoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    public int getDecoratedEnd(View view) {
        return helper.getDecoratedEnd(view);
    }

    /**
     * The space along the scroll axis between the two padding edges.
     */
    public int getTotal() {
        return helper.getTotalSpace();
    }

    public int getStartAfterPadding() {
        return helper.getStartAfterPadding();
    }
}
