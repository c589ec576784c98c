package com.tornerix.android.tv.ui.adapter;

import com.tornerix.android.tv.bean.Episode;

import java.util.ArrayList;

public class EpisodeAdapter extends ItemAdapter<Episode> {
    public final ArrayList<Episode> list;

    public EpisodeAdapter(ArrayList<Episode> list) {
        super(list);
        // Same list object as items, so changes through either show in both.
        this.list = list;
    }
}
