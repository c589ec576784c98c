package com.tornerix.android.tv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.ghtv.R;

import files.FileDialog;

import java.io.File;
import java.util.List;

/** The rows of a file dialog: a file's name opens it, its delete control deletes it. */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

    public final FileDialog listener;
    public final List<File> items;

    public FileAdapter(FileDialog listener, List<File> items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_file, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = items.get(position);
        holder.name.setText(file.getName());
        // A new listener per bind, so a reused row never acts on the file it showed before.
        holder.itemView.setOnClickListener(new FileClickListener(this, file, 0));
        holder.delete.setOnClickListener(new FileClickListener(this, file, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final View delete;

        public Holder(View itemView) {
            super(itemView);
            // The row layout must hold views with ids name and delete, or these are null.
            name = itemView.findViewById(R.id.name);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
