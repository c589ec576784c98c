package grid;

import android.content.Context;
import android.view.ViewGroup;

import com.tornerix.android.tv.ui.adapter.ItemAdapter;

import app.task.ActionRunnable;
import databinding.GridBinding;

import java.util.ArrayList;

/** A part of a screen holding a grid, which starts at its first item each time it is shown. */
public class GridHost {
    public final GridBinding binding;

    public GridHost(Context context, ArrayList<?> items) {
        binding = new GridBinding(context, new ItemAdapter<>(items));
    }

    public void show(ViewGroup parent) {
        parent.addView(binding.recycler);
        // Posted after addView so action 2 runs once the grid is attached. Every call to show runs
        // it again.
        binding.recycler.post(new ActionRunnable(this, 2));
    }
}
