package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.tornerix.android.ghtv.R;

import app.ui.controller.DialogController;
import setting.Setting;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the menu key is handled here; every other key keeps its default behavior.
        if (keyCode != KeyEvent.KEYCODE_MENU) return super.onKeyDown(keyCode, event);
        // With no saved choice the default 0 opens the menu dialog.
        onMenuAction(Setting.prefs().getInt("home_menu_key", 0));
        return true;
    }

    /** The actions of R.array.select_home_menu_key: 0 the menu of the others, 1 settings, 2 exit. */
    public void onMenuAction(int action) {
        if (action == 0) new DialogController(this).show();
        else if (action == 1) startActivity(new Intent(this, SettingActivity.class));
        else if (action == 2) finish();
    }
}
