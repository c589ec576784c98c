/*
 * Handles a click on a file row in a file dialog, and the action code picked at construction
 * decides the effect. Action 0 runs a FileTask for the file with the dialog's callback through
 * App.execute and closes the dialog. Any other code deletes the file, removes it from the dialog
 * adapter's list and notifies the view.
 */
package com.tornerix.android.tv.ui.adapter;

import android.view.View;

import com.tornerix.android.tv.App;

import callback.FileCallback;
import files.FileDialog;
import storage.FileUtil;
import task.FileTask;

import java.io.File;
import java.util.List;

public final class FileClickListener implements View.OnClickListener {

    public final int action;
    public final FileAdapter adapter;
    public final File file;

    public FileClickListener(FileAdapter adapter, File file, int action) {
        this.action = action;
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FileDialog dialog = this.adapter.listener;
                FileCallback callback = dialog.callback;
                App.execute(new FileTask(file, callback));
                dialog.dialog.dismiss();
                return;
            }
            default: {
                FileDialog dialog = this.adapter.listener;
                // The list comes from the dialog's adapter, not from this listener's own adapter
                // field.
                FileAdapter adapter = dialog.adapter;
                List<File> list = adapter.items;
                int index = list.indexOf(file);
                // The size stays -1 when the file is not in the list, so nothing is deleted and
                // the dialog stays open; for example, removing the only file leaves size 0 and
                // closes it.
                int size = -1;
                if (index != -1) {
                    FileUtil.delete(file);
                    list.remove(index);
                    adapter.notifyItemRangeRemoved(index, 1);
                    size = list.size();
                }
                // Close the dialog once the last file is removed
                if (size == 0) {
                    dialog.dialog.dismiss();
                }
                return;
            }
        }
    }
}
