package com.tornerix.android.tv.ui.activity;

import android.app.Activity;

import com.tornerix.android.tv.bean.Config;

/** The settings screen. (Issues 8 and 11 give it its work.) */
public class SettingActivity extends Activity {

    /** The kind of config the screen chooses. */
    public static int configType;

    /** Makes the chosen config the app's current one. */
    public void applyConfig(Config config) {
        Config.current = config;
    }
}
