package com.tornerix.android.tv.bean;

/** A card style: its shape and width-to-height ratio. */
public class Style {

    public String type;
    public float ratio;

    public Style(String type, float ratio) {
        this.type = type;
        this.ratio = ratio;
    }

    public boolean isOval() {
        return "oval".equals(type);
    }

    public boolean isLand() {
        return ratio > 1;
    }
}
