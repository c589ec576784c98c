package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;

import com.tornerix.android.ghtv.R;

/** The cast screen: the video surface and the control panel. */
public final class ActivityCastBinding {

    public final View root;
    public final SurfaceView surface;
    public final ViewControlBinding control;

    public ActivityCastBinding(LayoutInflater inflater) {
        // With no parent, the layout root's layout_ attributes have no effect until it is added to
        // a view.
        this.root = inflater.inflate(R.layout.activity_cast, null);
        this.surface = root.findViewById(R.id.surface);
        // The control panel's views are looked up inside this same root.
        this.control = new ViewControlBinding(root);
    }
}
