package com.tornerix.android.tv.ui.adapter;

import java.util.ArrayList;

/** Options with the index of the chosen one. */
public class OptionAdapter extends ItemAdapter<Object> {
    /**
     * Zero until the chosen index is set.
     */
    public int position;

    public OptionAdapter(ArrayList<?> options) {
        // The options list is shared with the adapter, not copied.
        super((ArrayList<Object>) options);
    }
}
