package com.tornerix.android.tv.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import fragment.EpisodeFragment;

/** Action 3 focuses episode {@code index} of the fragment's grid. */
public class IndexRunnable implements Runnable {
    private final EpisodeFragment fragment;
    private final int index;
    private final int action;

    public IndexRunnable(EpisodeFragment fragment, int index, int action) {
        this.fragment = fragment;
        this.index = index;
        this.action = action;
    }

    @Override
    public void run() {
        // Any other action value does nothing.
        if (action == 3) {
            // Null while the row is not laid out; then focus stays where it is.
            RecyclerView.ViewHolder holder = fragment.binding.recycler.findViewHolderForAdapterPosition(index);
            if (holder != null) holder.itemView.requestFocus();
        }
    }
}
