// Stand-in for AndroidX's CoordinatorLayout, whose last-insets and status-bar fields the library keeps
// private: a ViewGroup whose children carry ChildLayoutParams and which hands its window insets to a holder.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import app.media.support.TaggedHolder;
import layout.ChildLayoutParams;
import viewcompat.WindowInsetsInfo;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsInfo mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
        TaggedHolder insetsListener = new TaggedHolder(this, 0);
        setOnApplyWindowInsetsListener((view, insets) -> insetsListener.applyWindowInsets(view, new WindowInsetsInfo(insets)).impl.platform);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is laid out at the top-left corner at its measured size, unlike AndroidX,
        // which places children by gravity, anchors and behaviors.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, getChildAt(i).getMeasuredWidth(), getChildAt(i).getMeasuredHeight());
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChildLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ChildLayoutParams;
    }
}
