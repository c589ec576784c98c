// Stands in for a list library's scrambled adapter base, which no registry serves: the real
// RecyclerView.Adapter, with its data observable in the field oOoOoOoOoOoOoO0o.
package OoO0oOo0Oo0o0Oo0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class oOoOoOoOoO0oO0o0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final oOoO0o0oOo0oOoO0_2 oOoOoOoOoOoOoO0o = new oOoO0o0oOo0oOoO0_2(this);
}
