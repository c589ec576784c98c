// Stands in for a UI library's scrambled dialog class, which no registry serves: a plain
// android.app.Dialog window.
package OoOoO0O0o0oOoO0O;

import android.app.Dialog;
import android.content.Context;

public class OoOoO0O0o0oOoO0O_2 extends Dialog {

    public OoOoO0O0o0oOoO0O_2(Context context) {
        super(context);
    }
}
