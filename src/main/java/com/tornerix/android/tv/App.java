package com.tornerix.android.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.locale.LocaleController;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    public static App instance;
    public static Context context;
    /**
     * Main-looper handler, so post, delayed post and cancel all run tasks on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool: threads are made as needed and reused for background work.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public Activity activity;
    public final LocaleController localeController = new LocaleController();

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void post(Runnable task, long delay) {
        handler.postDelayed(task, delay);
    }

    /**
     * Removes only pending posts of this same Runnable instance; a task already running is not
     * stopped.
     */
    public static void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                localeController.apply(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                App.this.activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears only when the paused activity is the current one, so a late pause of an
                // older screen keeps the newer one.
                if (App.this.activity == activity) App.this.activity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
