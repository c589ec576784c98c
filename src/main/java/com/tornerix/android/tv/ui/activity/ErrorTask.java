package com.tornerix.android.tv.ui.activity;

import app.download.FileDownloader;
import app.media.support.HttpResult;

// Hands a download's failure to its result, if any; the kind is 12.
public final class ErrorTask implements Runnable {

    public final FileDownloader source;
    public final Exception error;

    public ErrorTask(FileDownloader source, Exception error, int kind) {
        this.source = source;
        this.error = error;
    }

    @Override
    public void run() {
        // Without a controller the error is dropped; the controller is cast to HttpResult.
        if (source.controller != null) ((HttpResult) source.controller).onError(error);
    }
}
