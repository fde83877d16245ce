/*
 * Holds an optional destroy callback, a rectangle, and replaceable copy, paste, cut and select-all
 * handlers.
 */
package unnamed

class ActionModeCallbacks(
    val onActionModeDestroy: (() -> Unit)? = null,
    var rect: Rect2 = Rect2.empty,
    var onCopyRequested: (() -> Unit)? = null,
    var onPasteRequested: (() -> Unit)? = null,
    var onCutRequested: (() -> Unit)? = null,
    var onSelectAllRequested: (() -> Unit)? = null
)
