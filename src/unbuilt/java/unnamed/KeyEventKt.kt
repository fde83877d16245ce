/*
 * Converts a KeyEvent's key code and action into values from W51 and E51. Any action other than
 * down or up maps to the third E51 value.
 */
package unnamed

import android.view.KeyEvent

fun KeyEvent.toComposeKey(): Long {
    return W51.a(this.keyCode)
}

fun KeyEvent.getKeyEventType(): Int {
    return when (this.action) {
        KeyEvent.ACTION_DOWN -> E51.a.a()
        KeyEvent.ACTION_UP -> E51.a.b()
        else -> E51.a.c()
    }
}

/**
 * Inside the getter the KeyEvent member wins over this extension, so it reads the platform flag
 * instead of recursing.
 */
val KeyEvent.isCtrlPressed: Boolean
    get() = this.isCtrlPressed

val KeyEvent.isShiftPressed: Boolean
    get() = this.isShiftPressed
