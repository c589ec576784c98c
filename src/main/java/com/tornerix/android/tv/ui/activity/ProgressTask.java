package com.tornerix.android.tv.ui.activity;

import app.download.FileDownloader;
import app.media.support.HttpResult;

// Hands a download's progress in percent to its result, if any; the kind is 7.
public final class ProgressTask implements Runnable {

    public final FileDownloader source;
    public final int percent;

    public ProgressTask(FileDownloader source, int percent, int kind) {
        this.source = source;
        this.percent = percent;
    }

    @Override
    public void run() {
        if (source.controller != null) ((HttpResult) source.controller).onProgress(percent);
    }
}
