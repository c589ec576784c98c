package work;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.adapter.TextAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.controller.DialogController;
import store.Store;

/** Variant 1: lists the settings backups off the main thread and hands them to the restore dialog's list. */
public class BackgroundTask implements Runnable {

    public final DialogController owner;
    public final int type;

    public BackgroundTask(DialogController owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        // listFiles gives null when the directory is missing or unreadable; that case leaves the
        // list empty.
        File[] files = Store.backupDir().listFiles();
        List<String> names = new ArrayList<>();
        if (files != null) for (File file : files) names.add(file.getName());
        // A null comparator sorts the names in natural String order.
        names.sort(null);
        // The list is handed over through App.post rather than set from this thread.
        App.post(() -> ((TextAdapter) owner.second).setItems(names));
    }
}
