package com.tornerix.android.tv.ui.adapter;

import OoO0oOo0Oo0o0Oo0.oOoOoO0oOo0oO0o0_2;

import android.view.View;

import databinding.AdapterSelectBinding;
import dialog.SelectDialog;
import select.SelectAdapter;

public final class SelectViewHolder extends oOoOoO0oOo0oO0o0_2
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
        Integer item = adapter.items.get(oOoOoOo0O0O0oO0o());
        // The adapter's listener must be a SelectDialog or the cast throws.
        SelectDialog dialog = (SelectDialog) adapter.listener;
        dialog.callback.onSelect(item);
        // The callback gets the selection before the dialog is dismissed.
        dialog.dismiss();
    }
}
