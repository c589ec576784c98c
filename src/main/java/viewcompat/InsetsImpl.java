package viewcompat;

import android.view.WindowInsets;

/** The platform insets behind a WindowInsetsInfo. */
public class InsetsImpl {
    public final WindowInsets platform;

    public InsetsImpl(WindowInsets platform) {
        this.platform = platform;
    }

    public boolean isConsumed() {
        // True once the platform insets have been consumed.
        return platform.isConsumed();
    }
}
