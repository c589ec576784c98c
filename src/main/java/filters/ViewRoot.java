package filters;

import android.view.View;

/** A view binding's root. */
public interface ViewRoot {

    View getRoot();
}
