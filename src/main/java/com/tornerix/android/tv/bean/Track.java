package com.tornerix.android.tv.bean;

/** A track; {@code selected} marks the one in use. */
public class Track extends Item {
    public boolean selected;

    public Track(String name, boolean selected) {
        super(name);
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
