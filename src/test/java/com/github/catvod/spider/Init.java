package com.github.catvod.spider;

import android.content.Context;

/** A plug-in jar's entry class. */
public class Init {

    /**
     * Stays null until init runs, and each init call replaces the earlier context.
     */
    public static Context context;

    public static void init(Context c) {
        context = c;
    }
}
