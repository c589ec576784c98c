package databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tornerix.android.ghtv.R;

/** The control panel of the cast screen: the seek bar and the position/duration text. */
public final class ViewControlBinding {

    public final View panel;
    public final SeekBar seek;
    public final TextView time;

    public ViewControlBinding(View root) {
        // Each view is looked up in root, and a missing id leaves its field null.
        this.panel = root.findViewById(R.id.panel);
        this.seek = root.findViewById(R.id.seek);
        this.time = root.findViewById(R.id.time);
    }
}
