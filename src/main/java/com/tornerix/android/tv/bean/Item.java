package com.tornerix.android.tv.bean;

/** A named entry of a list. */
public class Item {
    public final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
