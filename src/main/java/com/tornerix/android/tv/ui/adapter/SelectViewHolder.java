package com.tornerix.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdapterSelectBinding;
import dialog.SelectDialog;
import select.SelectAdapter;

public final class SelectViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

    public final SelectAdapter adapter;
    public final AdapterSelectBinding viewHolder;

    public SelectViewHolder(SelectAdapter adapter, AdapterSelectBinding viewHolder) {
        super(viewHolder.root);
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        viewHolder.root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The item is looked up by the holder's current position at click time.
        Integer item = adapter.items.get(getBindingAdapterPosition());
        // The adapter's listener must be a SelectDialog or the cast throws.
        SelectDialog dialog = (SelectDialog) adapter.listener;
        dialog.callback.onSelect(item);
        // The callback gets the selection before the dialog is dismissed.
        dialog.dismiss();
    }
}
