package dropdown;

import android.widget.AutoCompleteTextView;

/** The drop-down of a text field; its indicator shows open while the field is activated. */
public class DropdownState {
    public final AutoCompleteTextView anchor;
    public boolean showing;

    public DropdownState(AutoCompleteTextView anchor) {
        this.anchor = anchor;
    }

    public void setShowing(boolean open) {
        // Only the activated state changes; showing is left as it was.
        anchor.setActivated(open);
    }
}
