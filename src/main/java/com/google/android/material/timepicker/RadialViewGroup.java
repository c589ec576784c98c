package com.google.android.material.timepicker;

import tasks.ViewUpdateTask;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornerix.android.ghtv.R;

import shape.MaterialShapeDrawable;
import shape.RelativeCornerSize;
import shape.ShapeAppearanceBuilder;

import styleable.RadialViewGroupStyleable;

/**
 * Circular-background container whose children are supplied by subclasses through initChildren
 * once inflation finishes.
 */
public abstract class RadialViewGroup extends ConstraintLayout {
    public final MaterialShapeDrawable shapeDrawable;
    public int selectorSize;
    public final ViewUpdateTask updateTask;

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // ConstraintLayout constraints refer to children by id, so a child added without one gets
        // a freshly generated id.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        Handler handler = getHandler();
        // The handler is null while the view is detached, and then no update is queued. Removing
        // before posting collapses several adds or removals in one pass into a single run of
        // updateTask.
        if (handler != null) {
            handler.removeCallbacks(this.updateTask);
            handler.post(this.updateTask);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        initChildren();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Removal queues the same single deferred update as addView, so the layout is refreshed
        // after children change in either direction.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.updateTask);
            handler.post(this.updateTask);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    public abstract void initChildren();

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        this.shapeDrawable = materialShapeDrawable;
        // The same relative size of 0.5 is applied to all four corners below.
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        ShapeAppearanceBuilder shapeAppearanceBuilder = materialShapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        shapeAppearanceBuilder.topLeftCorner = cornerSize;
        shapeAppearanceBuilder.topRightCorner = cornerSize;
        shapeAppearanceBuilder.bottomLeftCorner = cornerSize;
        shapeAppearanceBuilder.bottomRightCorner = cornerSize;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceBuilder.build());
        // An opaque white default fill until setBackgroundColor is called.
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        setBackground(materialShapeDrawable);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, RadialViewGroupStyleable.RadialViewGroup, R.attr.materialClockStyle, 0);
        // The selector size is 0 when the attribute is absent.
        this.selectorSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
        this.updateTask = new ViewUpdateTask(this, 27);
        // Recycled only after every attribute has been read.
        obtainStyledAttributes.recycle();
    }
}
