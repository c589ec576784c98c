package action;

/** Shows its popup view in a floating dialog (ActionRunnable 20). */
public class PopupTask {
    /**
     * The popup to show; that popup holds this task in its pendingTask.
     */
    public final PopupView view;

    public PopupTask(PopupView view) {
        this.view = view;
    }
}
