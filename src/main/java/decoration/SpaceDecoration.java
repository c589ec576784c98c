package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import res.ResUtil;

/** Even spacing of {@code space} dp between the items of a list or grid of {@code spanCount} columns. */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int space;

    public SpaceDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With spanCount 3 and 30 px, the columns get left/right gaps of 0/20, 10/10 and 20/0.
        // Each pair of neighbours then sums to 30, and every item gives up 20.
        int px = ResUtil.dp(space);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * px / spanCount;
        outRect.right = px - (column + 1) * px / spanCount;
        // Only items below the first row get a top gap.
        if (position >= spanCount) outRect.top = px;
    }
}
