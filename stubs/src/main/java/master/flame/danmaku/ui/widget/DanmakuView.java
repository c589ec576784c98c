// Stand-in for the danmaku library's drawing view (not served): its draw handler, null until the view
// is prepared, with the prepared flag.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.view.View;

public class DanmakuView extends View {

    public DrawHandler oOo0oO0o0O0O0Oo0;

    public DanmakuView(Context context) {
        super(context);
    }

    public static class DrawHandler {
        /** Finished preparing. */
        public boolean OoOoOo0O0o0oO0o0;
    }
}
