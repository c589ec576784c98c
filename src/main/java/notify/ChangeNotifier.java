package notify;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Passes each change of an item list on to its observers. */
public class ChangeNotifier {

    public final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();

    public ChangeNotifier(int type) {
    }

    public void notifyChanged() {
        // Observers run in the order added. Adding or removing one during a notify throws
        // ConcurrentModificationException.
        for (RecyclerView.AdapterDataObserver observer : observers) observer.onChanged();
    }

    public void notifyItemRangeChanged(int start, int count) {
        // start and count are passed on unchanged and never checked against a list size.
        for (RecyclerView.AdapterDataObserver observer : observers) observer.onItemRangeChanged(start, count);
    }

    public void notifyItemRangeInserted(int start, int count) {
        for (RecyclerView.AdapterDataObserver observer : observers) observer.onItemRangeInserted(start, count);
    }

    public void notifyItemRangeRemoved(int start, int count) {
        for (RecyclerView.AdapterDataObserver observer : observers) observer.onItemRangeRemoved(start, count);
    }
}
