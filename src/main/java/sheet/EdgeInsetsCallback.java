package sheet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcompat.WindowInsetsInfo;

/** Keeps a sheet that slides under the status bar padded clear of it, with status-bar icons to match. */
public class EdgeInsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final WindowInsetsInfo insets;
    final boolean lightSheet;
    Window window;
    boolean lightStatusBar;

    public EdgeInsetsCallback(View sheet, WindowInsetsInfo insets) {
        this.insets = insets;
        Drawable background = sheet.getBackground();
        // Only a plain colour background is checked. Luminance above 0.5 counts as light; any
        // other background counts as dark.
        lightSheet = background instanceof ColorDrawable && Color.luminance(((ColorDrawable) background).getColor()) > 0.5f;
    }

    public void setWindow(Window window) {
        this.window = window;
        if (window != null) {
            // Saves the window's own status-bar icon mode so it can be restored when the sheet
            // leaves the bar.
            lightStatusBar = (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
    }

    @Override
    public void onStateChanged(View sheet, int state) {
        int top = insets.getTopInset();
        // The sheet reaches under the status bar, so its top is padded by the overlap: inset 24
        // and top 10 give 14.
        if (sheet.getTop() < top) {
            setLightStatusBar(lightSheet);
            sheet.setPadding(sheet.getPaddingLeft(), top - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
        } else if (sheet.getTop() != 0) {
            setLightStatusBar(lightStatusBar);
            sheet.setPadding(sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
        }
    }

    void setLightStatusBar(boolean light) {
        // With no window set, the icon mode is left unchanged.
        if (window != null) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
