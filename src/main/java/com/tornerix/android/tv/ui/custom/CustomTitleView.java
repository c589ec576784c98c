package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import app.task.ActionRunnable;

/** A title that ignores clicks for a moment after it takes focus, so a held key does not open it. */
public class CustomTitleView extends TextView {
    public boolean blocked;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFocusChanged(boolean gained, int direction, Rect previous) {
        super.onFocusChanged(gained, direction, previous);
        if (gained) {
            blocked = true;
            // Clicks are refused from the moment focus arrives until the task posted here runs 500
            // ms later; nothing in this class clears blocked.
            postDelayed(new ActionRunnable(this, 19), 500);
        }
    }

    @Override
    public boolean performClick() {
        // Checking blocked first keeps super.performClick, and with it the click listener, from
        // running at all.
        return !blocked && super.performClick();
    }
}
