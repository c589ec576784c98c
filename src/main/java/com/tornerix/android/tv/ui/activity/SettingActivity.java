package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tornerix.android.ghtv.R;
import com.tornerix.android.tv.bean.Config;

import app.ui.controller.DialogController;
import callback.DohCallback;
import callback.LanguageCallback;
import callback.LiveCallback;
import callback.MenuKeyCallback;
import setting.Setting;

/** The settings screen: one control a dialog; each choice is kept in the preferences. */
public class SettingActivity extends Activity implements LanguageCallback, LiveCallback, MenuKeyCallback, DohCallback {

    /** The DoH dialog's type: any other than the dialogs 23 to 27. */
    public static final int DOH = 22;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.language).setOnClickListener(v -> new DialogController(this, 23).show());
        findViewById(R.id.live).setOnClickListener(v -> new DialogController(this, 24).show());
        findViewById(R.id.menu_key).setOnClickListener(v -> new DialogController(this, 26).show());
        findViewById(R.id.restore).setOnClickListener(v -> {
            DialogController dialog = new DialogController(this, 27);
            dialog.scheduleTask();
            dialog.show();
        });
        findViewById(R.id.doh).setOnClickListener(v -> new DialogController(this, DOH).show());
    }

    @Override
    public void setLanguage(int position) {
        // position indexes R.array.language_tags; one out of range throws
        // ArrayIndexOutOfBoundsException.
        String tag = getResources().getStringArray(R.array.language_tags)[position];
        // apply updates the in-memory preferences at once, so the recreated screen reads the new
        // tag.
        Setting.prefs().edit().putString("language", tag).apply();
        // Recreating runs App's onActivityCreated for this screen again, which applies the locale.
        recreate();
    }

    @Override
    public void setLive(String url) {
        Setting.prefs().edit().putString("live", url).apply();
    }

    @Override
    public void setMenuKey(int position) {
        Setting.prefs().edit().putInt("home_menu_key", position).apply();
    }

    @Override
    public void setDoh(String url) {
        Setting.prefs().edit().putString("doh", url).apply();
    }

    /** Makes the chosen config the app's current one. */
    public void applyConfig(Config config) {
        // Static, so it lasts only for the process; nothing here writes it to the preferences.
        Config.current = config;
    }
}
