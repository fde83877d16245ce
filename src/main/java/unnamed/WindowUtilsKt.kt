/*
 * Extension helpers that pad or size views around the system bars, toggle keep-screen-on, style
 * snackbars, and switch light status bar and full screen modes. topInset and bottomInset are
 * shared across all views. The inset listeners overwrite them whenever insets arrive, and later
 * calls read them to set a first padding or height before their own view receives insets. A view
 * keeps only one ViewCompat insets listener, so applying two of these helpers to the same view
 * leaves only the last one active.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.Snackbar
import kotlin.math.max

/**
 * Last top system-bar inset seen by applyTopPadding or applyHeight, in pixels. It stays 0 until
 * one of their listeners runs.
 */
@JvmField
var topInset = 0

/**
 * Last bottom system-bar inset seen by applyBottomPadding or applyMinHeight, in pixels. It stays 0
 * until one of their listeners runs.
 */
@JvmField
var bottomInset = 0

internal fun View.applyBottomPadding() {
    // Applies the cached inset at once so the view is already padded before insets are dispatched
    // to it.
    setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, bottomInset)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
        // Insets are returned unconsumed so child views still receive them.
        insets
    }
}

/**
 * Replaces left and right padding with the system-bar insets and keeps top and bottom. It does not
 * touch the shared inset fields.
 */
internal fun View.applyHorizontalPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val leftPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
        val rightPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
        view.setPadding(leftPadding, view.paddingTop, rightPadding, view.paddingBottom)
        insets
    }
}

internal fun View.applyTopPadding(initialPadding: Int = 0) {
    // The inset and initialPadding are added together. For example, an inset of 24 plus
    // initialPadding 8 gives a top padding of 32.
    setPadding(this.paddingLeft, topInset + initialPadding, this.paddingRight, this.paddingBottom)

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        view.setPadding(
            view.paddingLeft,
            topInset + initialPadding,
            view.paddingRight,
            view.paddingBottom
        )
        insets
    }
}

/**
 * Reverses keepScreenOn by clearing the same window flag. Nothing happens when the activity has no
 * window.
 */
internal fun Activity.allowScreenToTurnOff() {
    Logger.log("Allowing the screen to turn off as per user's device settings")
    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * Restyles a standard Snackbar. The cast and the !! lookups throw if the bar's layout is not a
 * SnackbarLayout or lacks the text or action views.
 */
internal fun ViewGroup.makeSnackbar(message: CharSequence, duration: Int): Snackbar {
    val bar = Snackbar.make(this, message, duration)
    val view = bar.view as Snackbar.SnackbarLayout
    view.setBackgroundResource(R.drawable.toast_background)
    // The integer resource is used directly as pixels, on all four sides.
    val padding = this.resources.getInteger(R.integer.padding_snackbar)
    view.setPadding(padding, padding, padding, padding)
    val messageView = view.findViewById<TextView>(R.id.snackbar_text)!!
    TextViewCompat.setTextAppearance(messageView, R.style.TextAppearance_Utility_Snackbar)
    val actionView = view.findViewById<TextView>(R.id.snackbar_action)!!
    TextViewCompat.setTextAppearance(actionView, R.style.TextAppearance_Utility_Snackbar_Action)
    return bar
}

internal fun Activity.keepScreenOn() {
    Logger.log("Keeping the screen on while video is playing")
    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * The first height is bottomInset alone. Once insets arrive, the listener uses the larger of the
 * inset and minimumHeight. For example, an inset of 0 with minimumHeight 16 gives 16, and an inset
 * of 48 gives 48.
 */
internal fun View.applyMinHeight(minimumHeight: Int) {
    val layoutParams = this.layoutParams
    // Layout params must already exist, or this assignment throws.
    layoutParams.height = bottomInset
    this.layoutParams = layoutParams

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        val lp = view.layoutParams
        lp.height = max(bottomInset, minimumHeight)
        view.layoutParams = lp

        insets
    }
}

/**
 * Sizes the view to exactly the top system-bar inset, first from the cached value and then from
 * each insets dispatch.
 */
internal fun View.applyHeight() {
    val layoutParams = this.layoutParams
    layoutParams.height = topInset
    this.layoutParams = layoutParams

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

        val lp = view.layoutParams
        lp.height = topInset
        view.layoutParams = lp

        insets
    }
}

/**
 * Whether the window draws behind the system bars (edge to edge) or fits inside them.
 */
internal fun Window.setEdgeToEdge(edgeToEdge: Boolean) {
    // edgeToEdge true means the decor no longer fits system windows, so content draws behind the
    // bars.
    WindowCompat.setDecorFitsSystemWindows(this, !edgeToEdge)
}

@Suppress("DEPRECATION")
internal fun Activity?.setLightStatusBar(useLight: Boolean) {
    this?.let { activity ->
        val decorView = activity.window.decorView
        // Setting ORs in only the light-status-bar bit, and clearing masks out only that bit, so
        // other visibility flags survive.
        if (useLight) {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * Uses the insets controller on API 30 and later. Older versions assign the whole
 * systemUiVisibility value, so any other flags, such as light status bar, are discarded.
 */
@Suppress("DEPRECATION")
internal fun Activity?.setFullScreen(fullScreen: Boolean) {
    this?.let { activity ->
        if (fullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.hide(WindowInsets.Type.statusBars())
                activity.window.insetsController?.hide(WindowInsets.Type.navigationBars())
            } else {
                activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.show(WindowInsets.Type.statusBars())
                activity.window.insetsController?.show(WindowInsets.Type.navigationBars())
            } else {
                // Showing the bars below API 30 keeps the layout-stable and layout-fullscreen
                // flags, so content stays laid out behind the bars.
                activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    )
            }
        }
    }
}
