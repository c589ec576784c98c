// Stand-in for Material's BottomSheetBehavior, whose callback list the library keeps private: it holds
// the sheet and the callbacks told of each state change.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    public final View sheet;

    public BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    public void setState(int state) {
        // Tells callbacks even when the state is unchanged, unlike Material, which ignores it.
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, state);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View sheet, int state);
    }
}
