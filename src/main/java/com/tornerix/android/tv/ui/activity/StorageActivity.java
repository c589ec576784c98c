package com.tornerix.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tornerix.android.tv.App;

import app.task.ActionRunnable;

/** Shows the size of the app's cache, measured off the main thread when the screen opens. */
public class StorageActivity extends Activity {
    public TextView cacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheSize = new TextView(this);
        setContentView(cacheSize);
        // Measures on App's thread pool; the label may only be set from the main thread.
        App.execute(new ActionRunnable(this, 23));
    }
}
