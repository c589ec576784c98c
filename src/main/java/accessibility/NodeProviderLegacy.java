package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import app.media.support.TaggedHolder;

/** Node provider that hands the framework's actions on to its owner; it has no nodes. */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final TaggedHolder owner;

    public NodeProviderLegacy(TaggedHolder owner) {
        this.owner = owner;
    }

    /**
     * Every action, on the host view or any virtual view, goes to the owner; its return says
     * whether the action was handled.
     */
    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return owner.onCommand(virtualViewId, action, arguments);
    }
}
