package app.ui;

/** Marks a dialog's answer callback; its answer comes through ConfigCallback.onConfigChanged. */
public interface DialogCallback {
}
