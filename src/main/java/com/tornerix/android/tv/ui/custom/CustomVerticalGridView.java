package com.tornerix.android.tv.ui.custom;

import android.content.Context;

import androidx.leanback.widget.VerticalGridView;

public class CustomVerticalGridView extends VerticalGridView {

    public CustomVerticalGridView(Context context) {
        super(context);
    }

    /** Selects item {@code position} and focuses it. */
    public void moveToPosition(int position) {
        // The position is selected before focus is requested, so focus lands on the new item.
        setSelectedPosition(position);
        requestFocus();
    }
}
