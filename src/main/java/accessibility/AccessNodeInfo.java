package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** One accessibility node description, wrapping the framework's node info. */
public class AccessNodeInfo {
    public final AccessibilityNodeInfo info;

    public AccessNodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
