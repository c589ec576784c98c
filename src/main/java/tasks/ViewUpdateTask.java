package tasks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.timepicker.RadialViewGroup;
import com.tornerix.android.ghtv.R;

import java.util.ArrayList;
import java.util.List;

/** Action 27 places the group's children at equal steps on a circle of radius selectorSize around its centre. */
public class ViewUpdateTask implements Runnable {
    private final RadialViewGroup group;
    private final int action;

    public ViewUpdateTask(RadialViewGroup group, int action) {
        this.group = group;
        this.action = action;
    }

    @Override
    public void run() {
        // Every action other than 27 does nothing.
        if (action != 27) return;
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // The centre view is the anchor for the circle, so it is left out.
            if (group.getChildAt(i).getId() != R.id.circle_center) children.add(group.getChildAt(i));
        }
        ConstraintSet set = new ConstraintSet();
        // Cloning keeps the group's other constraints; applyTo writes the whole set back.
        set.clone(group);
        for (int i = 0; i < children.size(); i++) {
            // Angles are degrees clockwise from the top: four children get 0, 90, 180 and 270.
            set.constrainCircle(children.get(i).getId(), R.id.circle_center, group.selectorSize, i * 360f / children.size());
        }
        set.applyTo(group);
    }
}
