package res;

import com.tornerix.android.tv.App;

public class ResUtil {

    /** dp to px on this screen. */
    public static int dp(int value) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, giving 5 px.
        return Math.round(value * App.context.getResources().getDisplayMetrics().density);
    }
}
