// Stands in for a list library's scrambled row view holder, which no registry serves: the real
// RecyclerView.ViewHolder, giving the holder's adapter position.
package OoO0oOo0Oo0o0Oo0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class oOoOoO0oOo0oO0o0_2 extends RecyclerView.ViewHolder {

    public oOoOoO0oOo0oO0o0_2(View itemView) {
        super(itemView);
    }

    public final int oOoOoOo0O0O0oO0o() {
        return getBindingAdapterPosition();
    }
}
