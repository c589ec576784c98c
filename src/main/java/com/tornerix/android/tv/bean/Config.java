package com.tornerix.android.tv.bean;

/** A config chosen in the settings screen. */
public class Config {
    /** The app's current config. */
    public static Config current;
}
