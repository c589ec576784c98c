package dropdown;

import android.widget.AutoCompleteTextView;

/** Marks its drop-down open (ActionRunnable 28). */
public class DropdownTask extends DropdownState {

    public DropdownTask(AutoCompleteTextView anchor) {
        super(anchor);
    }
}
