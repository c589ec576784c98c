package app.download;

import app.media.support.HttpResult;

import java.io.File;

// Kind 0 runs the download; kind 1 tells the result, if any, that the target file is complete.
public final class DownloadStateEvent implements Runnable {

    public final FileDownloader downloader;
    public final int kind;

    public DownloadStateEvent(FileDownloader downloader, int kind) {
        this.downloader = downloader;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 is handled as kind 1; with no controller, completion is not
        // reported.
        if (kind == 0) downloader.download();
        else if (downloader.controller != null) ((HttpResult) downloader.controller).onComplete((File) downloader.target);
    }
}
