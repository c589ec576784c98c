package viewcompat;

import android.view.View;

/** Listener that applies window insets to a view. */
public interface InsetsListener {
    WindowInsetsInfo applyWindowInsets(View view, WindowInsetsInfo insets);
}
