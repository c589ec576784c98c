package com.tornerix.android.tv.ui.activity;

import android.app.Activity;

import player.Players;
import player.SeekState;

/** The screen that plays a media URL cast to the app. (Issue 6 gives it its work.) */
public class CastActivity extends Activity {

    public Players player = new Players();
    public Players players = player;
    public SeekState seekState = new SeekState();

    public void updateSeek() {
    }

    public void resetHide() {
    }
}
