package task;

import com.tornerix.android.tv.App;

import callback.FileCallback;

import java.io.File;

/** Hands an opened file to its callback on the main thread. */
public class FileTask implements Runnable {

    public final File file;
    public final FileCallback callback;

    public FileTask(File file, FileCallback callback) {
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback is posted, so it runs later on the main thread and not inside run.
        App.post(() -> callback.onFile(file));
    }
}
