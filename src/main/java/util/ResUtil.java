package util;

import com.tornerix.android.tv.App;

public class ResUtil {

    public static String[] getStringArray(int resId) {
        return App.context.getResources().getStringArray(resId);
    }

    public static int getScreenWidth() {
        // Width in pixels from the current display metrics; it changes with rotation.
        return ScreenUtil.getWidth();
    }
}
