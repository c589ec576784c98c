package select;

import OoO0oOo0Oo0o0Oo0.oOoOoOoOoO0oO0o0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornerix.android.tv.ui.adapter.SelectViewHolder;

import databinding.AdapterSelectBinding;
import dialog.SelectDialog;

import java.util.List;

/** The rows of a select dialog, one number each. */
public class SelectAdapter extends oOoOoOoOoO0oO0o0_2<SelectViewHolder> {

    public final SelectDialog listener;
    public final List<Integer> items;

    public SelectAdapter(SelectDialog listener, List<Integer> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(this, new AdapterSelectBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        ((TextView) holder.viewHolder.root).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
