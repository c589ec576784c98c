package app.media.support;

import java.io.File;

// Hears one download: its progress, its end and its failure, on the main thread.
public interface HttpResult {

    void onProgress(int percent);

    /**
     * Called with the finished target file once the download ends.
     */
    void onComplete(File file);

    void onError(Exception error);
}
