package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.media.support.TaggedHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewcompat.WindowInsetsInfo;

/** A dialog holding a bottom sheet, its behaviour and the callback that keeps it edge to edge. */
public class SheetDialog extends Dialog {
    public final FrameLayout sheetView;
    public final BottomSheetBehavior behavior;
    public EdgeInsetsCallback edgeCallback;

    public SheetDialog(Context context) {
        super(context);
        FrameLayout container = new FrameLayout(context);
        sheetView = new FrameLayout(context);
        // The behaviour drives the sheet view, which sits inside the full-window container.
        behavior = new BottomSheetBehavior(sheetView);
        container.addView(sheetView);
        // Each new set of insets renews the sheet's edge-to-edge callback.
        TaggedHolder insetsListener = new TaggedHolder(this, 8);
        // Hands the platform insets from the holder's result back to the framework.
        container.setOnApplyWindowInsetsListener((view, insets) -> insetsListener.applyWindowInsets(view, new WindowInsetsInfo(insets)).impl.platform);
        // The container is the content view, so the sheet can move anywhere within the whole
        // window.
        setContentView(container);
        // The shown window takes the whole screen and lays out under the system bars, so insets reach the container.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These are layout flags only: the system bars stay visible, and the content draws beneath
        // them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
