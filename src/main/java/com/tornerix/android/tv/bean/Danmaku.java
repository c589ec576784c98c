package com.tornerix.android.tv.bean;

/** A danmaku source; {@code selected} marks the one in use. */
public class Danmaku extends Item {
    public boolean selected;

    public Danmaku(String name, boolean selected) {
        super(name);
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
