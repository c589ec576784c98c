package util;

import android.view.View;

public class ViewUtil {

    public static void show(View view) {
        // Shows the view, and its space counts in layout again.
        view.setVisibility(View.VISIBLE);
    }
}
