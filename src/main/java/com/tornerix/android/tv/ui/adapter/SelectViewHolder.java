/*
 * Binds one row of a select list, and on a click passes the Integer at that row's position to the
 * select dialog's callback, then dismisses the dialog.
 */
package com.tornerix.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdapterSelectBinding;
import dialog.SelectDialog;
import select.SelectAdapter;

public final class SelectViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

    public final SelectAdapter adapter;
    public final AdapterSelectBinding binding;

    public SelectViewHolder(SelectAdapter adapter, AdapterSelectBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so the item matches where the row sits now.
        Integer item = adapter.items.get(getBindingAdapterPosition());
        SelectDialog dialog = adapter.listener;
        dialog.callback.onSelect(item);
        dialog.dismiss();
    }
}
