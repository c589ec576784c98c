package util;

import com.tornerix.android.tv.App;

public class ScreenUtil {

    public static int getWidth() {
        // Read fresh on every call, so a rotation is reflected.
        return App.context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return App.context.getResources().getDisplayMetrics().heightPixels;
    }
}
