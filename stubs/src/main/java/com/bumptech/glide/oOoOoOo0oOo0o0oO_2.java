// Stand-in for an image library's scrambled settings helper, which no registry serves: it reads an
// int from the app's preferences.
package com.bumptech.glide;

import setting.Setting;

public class oOoOoOo0oOo0o0oO_2 {

    public static int OoOo0Oo0oO0O0oOo(String key, int defaultValue) {
        return Setting.prefs().getInt(key, defaultValue);
    }
}
