package com.tornerix.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls item {@code position} into view and gives it focus; -1 or an empty list does nothing. */
    public void moveToPosition(int position) {
        if (position < 0 || getAdapter() == null || position >= getAdapter().getItemCount()) return;
        // Scrolls first; the holder for the position exists only after the next layout.
        scrollToPosition(position);
        // Posted so the lookup runs after that layout; a row still not laid out gets no focus.
        post(() -> {
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            View view = holder == null ? null : holder.itemView;
            if (view != null) view.requestFocus();
        });
    }
}
