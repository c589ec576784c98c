package compat;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view tags, dropped with their views. */
public class ViewCompatHolder {
    public static final WeakHashMap<View, Object> tagMap = new WeakHashMap<>();
}
