package layout;

import android.view.ViewGroup;

/** Layout params of a CoordinatorLayout child, with its optional behaviour. */
public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        // Only width and height come from source. Margins start at zero and behavior at null.
        super(source);
    }
}
