package com.tornerix.android.tv.ui.activity;

import android.app.Activity;

/** The settings screen. (Issues 8 and 11 give it its work.) */
public class SettingActivity extends Activity {
}
