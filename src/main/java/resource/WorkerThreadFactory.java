package resource;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Variant 0: a background-priority thread for the reference-queue loop. */
public class WorkerThreadFactory implements ThreadFactory {

    public WorkerThreadFactory(int type) {
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(() -> {
            // Priority is set inside the new thread, because setThreadPriority acts on the calling
            // thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, "active-values");
    }
}
