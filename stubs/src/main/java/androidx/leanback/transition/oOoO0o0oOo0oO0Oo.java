// Stand-in for leanback's scrambled slide calculator of a slide transition, which no registry serves:
// the View property a slide animates and a view's current value of it.
package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

public interface oOoO0o0oOo0oO0Oo {

    Property<View, Float> oOoOoOo0oOo0o0oO();

    float oOo0oOo0Oo0oO0Oo(View view);
}
