package com.tornerix.android.tv.ui.adapter;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.ghtv.R;
import com.tornerix.android.tv.ui.activity.HomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.controller.DialogController;
import callback.LanguageCallback;
import callback.MenuKeyCallback;
import res.ResUtil;
import store.Store;

/** Text rows of a dialog list: variant 4 languages, 5 menu keys, 0 backups to restore. */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {

    public final DialogController dialog;
    public final List<String> items;
    public final int type;

    public TextAdapter(DialogController dialog, List<String> items, int type) {
        this.dialog = dialog;
        this.items = items;
        this.type = type;
    }

    public TextAdapter(DialogController dialog) {
        // Variant 0 starts empty; setItems fills it with backup file names.
        this(dialog, new ArrayList<>(), 0);
    }

    public void setItems(List<String> items) {
        // clear and addAll need a mutable list; the same list object is kept.
        this.items.clear();
        this.items.addAll(items);
        // Redraws every row, since no finer change is known.
        notifyDataSetChanged();
    }

    /** A click hands the chosen item on and closes the dialog. */
    public void onClick(int position) {
        // The dialog 25 branch must come before plain type 5, or the home menu would save a menu
        // key.
        if (type == 4) {
            ((Dialog) dialog.fourth).dismiss();
            ((LanguageCallback) dialog.second).setLanguage(position);
        } else if (type == 5 && dialog.type == 25) {
            // The home menu lists the actions without entry 0, the menu itself.
            ((Dialog) dialog.third).dismiss();
            ((HomeActivity) dialog.fourth).onMenuAction(position + 1);
        } else if (type == 5) {
            ((Dialog) dialog.fourth).dismiss();
            ((MenuKeyCallback) dialog.second).setMenuKey(position);
        } else {
            ((Dialog) dialog.third).dismiss();
            try {
                // The row text is a file name inside Store.backupDir().
                Store.restore(new File(Store.backupDir(), items.get(position)));
            } catch (Exception e) {
                // A failed restore is only logged; the dialog is already closed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Subclasses override this to show other text than the stored item.
     */
    public String label(String item) {
        return item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ResUtil.dp(12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(18);
        view.setFocusable(true);
        view.setBackgroundResource(R.drawable.item_focus);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(label(items.get(position)));
        // The position is read at click time, so it stays right after rows move.
        holder.itemView.setOnClickListener(v -> onClick(holder.getBindingAdapterPosition()));
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public Holder(TextView view) {
            super(view);
        }
    }
}
