/*
 * Builds an AccessibilityInfo from a possibly null Context, taking font scale and orientation from
 * the resource configuration and both flags from the accessibility service.
 */
@file:JvmName("AccessibilityInfoKt")

package au.net.rentatia.analytics.systemmonitor.model

import android.content.Context
import android.content.res.Configuration
import android.view.accessibility.AccessibilityManager

fun Context?.getAccessibilityInfo(): AccessibilityInfo? {

    val context = this ?: return null

    // A null service result leaves both accessibility flags null.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    val fontScale: Float? = context.resources?.configuration?.fontScale

    // Missing resources, or any orientation besides portrait or landscape, give unknown, so
    // orientation is never null here.
    val orientation: String? = when (context.resources?.configuration?.orientation) {

        Configuration.ORIENTATION_PORTRAIT -> "portrait"
        Configuration.ORIENTATION_LANDSCAPE -> "landscape"
        else -> "unknown"
    }

    val accessibilityEnabled: Boolean? = accessibilityManager?.isEnabled

    val touchExplorationEnabled: Boolean? = accessibilityManager?.isTouchExplorationEnabled

    return AccessibilityInfo(fontScale, orientation, accessibilityEnabled, touchExplorationEnabled)
}
