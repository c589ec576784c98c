package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import player.Players;

/** The player's seek bar: the time its player is at. */
public class CustomSeekView extends TextView {
    public Players player;

    public CustomSeekView(Context context, Players player) {
        super(context);
        this.player = player;
    }

    public void refresh() {
        // Dividing by 1000 turns milliseconds into the whole seconds formatElapsedTime takes,
        // dropping the fraction, so 83500 shows as 01:23.
        setText(DateUtils.formatElapsedTime(player.getPosition() / 1000));
    }
}
