package com.tornerix.android.tv.bean;

/** An episode; {@code activated} marks the one in use. */
public class Episode extends Item {
    public boolean activated;

    public Episode(String name, boolean activated) {
        super(name);
        this.activated = activated;
    }

    public boolean isActivated() {
        return activated;
    }
}
