package com.google.android.material.timepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornerix.android.ghtv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadialViewGroupTest {

    @Test
    public void addedChildrenGoOnTheCircle() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RadialViewGroup group = new RadialViewGroup(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialCircleRadius, "80px").build()) {
            // The empty override means only the children the test adds below are placed on the
            // circle.
            @Override
            public void initChildren() {
            }
        };
        activity.setContentView(group);
        View second = new View(activity);
        group.addView(new View(activity));
        group.addView(second);
        // Pending main-looper work runs first, so the params read below reflect both added
        // children.
        shadowOf(Looper.getMainLooper()).idle();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) second.getLayoutParams();
        assertEquals(R.id.circle_center, params.circleConstraint);
        // The radius is the 80px given in the attribute set above.
        assertEquals(80, params.circleRadius);
        // Two children share the circle evenly, so the second sits at 360 / 2 × 1 = 180 degrees.
        assertEquals(180f, params.circleAngle, 0f);
    }
}
