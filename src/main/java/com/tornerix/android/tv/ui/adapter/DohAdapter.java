package com.tornerix.android.tv.ui.adapter;

import android.app.Dialog;
import android.net.Uri;

import com.tornerix.android.ghtv.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.controller.DialogController;
import callback.DohCallback;
import util.ResUtil;

/** The DNS-over-HTTPS servers of R.array.doh_urls, shown by host. */
public class DohAdapter extends TextAdapter {

    public DohAdapter(DialogController dialog) {
        // A mutable copy, since setItems clears and refills it; type 22 matches
        // SettingActivity.DOH.
        super(dialog, new ArrayList<>(Arrays.asList(ResUtil.getStringArray(R.array.doh_urls))), 22);
    }

    @Override
    public void onClick(int position) {
        ((Dialog) dialog.third).dismiss();
        ((DohCallback) dialog.second).setDoh(items.get(position));
    }

    @Override
    public String label(String item) {
        // A URL without a host gives null, and the row then shows no text.
        return Uri.parse(item).getHost();
    }
}
