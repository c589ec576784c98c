package styleable;

import com.tornerix.android.ghtv.R;

public class RadialViewGroupStyleable {
    // index 0: the circle radius
    public static final int[] RadialViewGroup = R.styleable.RadialViewGroup;
}
