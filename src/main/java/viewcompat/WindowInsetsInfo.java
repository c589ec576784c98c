package viewcompat;

import android.view.WindowInsets;

/** Window insets, equal when their values are. */
public class WindowInsetsInfo {
    public final InsetsImpl impl;

    public WindowInsetsInfo(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        // Top of the system window insets, in pixels.
        return impl.platform.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsInfo && impl.platform.equals(((WindowInsetsInfo) o).impl.platform);
    }

    @Override
    public int hashCode() {
        return impl.platform.hashCode();
    }
}
