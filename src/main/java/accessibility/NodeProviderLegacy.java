package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.media.support.TaggedHolder;

/** Node provider that hands the framework's questions on to its owner. */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
    public final TaggedHolder owner;

    public NodeProviderLegacy(TaggedHolder owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return unwrap(owner.getTrackGroup(virtualViewId));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return unwrap(owner.getCueGroup(focus));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return owner.onCommand(virtualViewId, action, arguments);
    }

    static AccessibilityNodeInfo unwrap(AccessNodeInfo node) {
        return node == null ? null : node.info;
    }
}
