package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornerix.android.ghtv.R;

/** One row of the select list: a clickable text. */
public final class AdapterSelectBinding {

    public final View root;

    public AdapterSelectBinding(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        this.root = inflater.inflate(R.layout.adapter_select, parent, false);
    }
}
