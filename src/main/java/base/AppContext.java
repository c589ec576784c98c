package base;

import android.content.Context;

import com.tornerix.android.tv.App;

public class AppContext {

    public static Context get() {
        // Reads App.context on each call rather than keeping its own copy.
        return App.context;
    }
}
