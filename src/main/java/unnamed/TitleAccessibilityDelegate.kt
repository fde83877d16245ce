package unnamed

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Announces the view it is set on as a heading to accessibility services.
 */
class TitleAccessibilityDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isHeading = true
    }
}
