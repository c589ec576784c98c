package com.tornerix.android.tv.ui.activity;

/** Action 13 puts the text in the storage screen's cache-size label. */
public class TextRunnable implements Runnable {
    private final StorageActivity activity;
    private final String text;
    private final int action;

    public TextRunnable(StorageActivity activity, String text, int action) {
        this.activity = activity;
        this.text = text;
        this.action = action;
    }

    @Override
    public void run() {
        // Sets a view, so it must run on the main thread; other actions do nothing.
        if (action == 13) activity.cacheSize.setText(text);
    }
}
