package files;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.ghtv.R;
import com.tornerix.android.tv.ui.adapter.FileAdapter;

import callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** A dialog listing the files of a folder: a row opens its file for the callback, or deletes it. */
public class FileDialog {

    public final FileCallback callback;
    public final Dialog dialog;
    public final FileAdapter adapter;

    public FileDialog(Context context, File folder, FileCallback callback) {
        this.callback = callback;
        File[] files = folder.listFiles();
        // Files are sorted by path name, so rows show in name order.
        Arrays.sort(files);
        // An ArrayList, unlike the fixed-size Arrays.asList view, allows removing a deleted file's
        // row.
        adapter = new FileAdapter(this, new ArrayList<>(Arrays.asList(files)));
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_list);
        RecyclerView list = dialog.findViewById(R.id.list);
        list.setAdapter(adapter);
    }
}
