package viewcompat;

import java.util.WeakHashMap;

/** Per-view values kept without holding the views. */
public class ViewCompatHolder {
    public static WeakHashMap viewMap = new WeakHashMap();
}
