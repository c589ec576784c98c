package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.task.ActionRunnable;

/** A fragment showing one list, which scrolls by ActionRunnable {@code action} each time it is shown. */
public abstract class ShownFragment extends Fragment {
    private final int action;

    protected ShownFragment(int action) {
        this.action = action;
    }

    /** Makes the binding and gives its list. */
    protected abstract View bind(Context context);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // bind runs for every new view, so each subclass must build a fresh binding there.
        return bind(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the view's queue so the action runs after this resume returns. It runs again
        // on every resume, not just the first.
        getView().post(new ActionRunnable(this, action));
    }
}
