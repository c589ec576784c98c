package com.tornerix.android.tv.ui.adapter;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.controller.DialogController;
import callback.LiveCallback;
import setting.Setting;

/** The live sources kept in the preferences ("lives", one URL a line); "live" is the current one. */
public class LiveAdapter extends TextAdapter {

    public final String current;

    public LiveAdapter(DialogController dialog) {
        super(dialog, new ArrayList<>(), 24);
        // An empty string would split into one empty entry, hence the check.
        String lives = Setting.prefs().getString("lives", "").trim();
        // Blank lines vanish too: "a \n\n b" splits into a and b.
        if (!lives.isEmpty()) items.addAll(Arrays.asList(lives.split("\\s*\n\\s*")));
        // Empty when no live source is set.
        current = Setting.prefs().getString("live", "");
    }

    @Override
    public void onClick(int position) {
        ((Dialog) dialog.fourth).dismiss();
        ((LiveCallback) dialog.second).setLive(items.get(position));
    }
}
