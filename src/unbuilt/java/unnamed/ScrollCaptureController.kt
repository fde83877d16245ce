package unnamed

import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.runtime.collection.MutableVector
import kotlinx.coroutines.CoroutineScope
import android.graphics.Point
import android.view.ScrollCaptureTarget
import android.view.View
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext

/**
 * Requests scroll capture targets for a view, and indicates when a capture operation is in progress.
 */
class ScrollCaptureController :
    ScrollCaptureSession.Listener {

    /**
     * Snapshot state, so readers in composition update when a capture starts or ends.
     */
    var isCapturing: Boolean by mutableStateOf(false)
        private set

    override fun onCaptureStarted() {
        isCapturing = true
    }

    override fun onCaptureEnded() {
        isCapturing = false
    }

    /**
     * Searches the semantics tree of [semanticsOwner] for a valid capture target.
     * Sends the chosen target to [targets] or does nothing if no target is found.
     */
    fun requestScrollCapture(
        view: View,
        semanticsOwner: SemanticsOwner,
        coroutineContext: CoroutineContext,
        targets: Consumer<ScrollCaptureTarget>
    ) {
        // Starts with room for 16 candidates and holds none.
        val candidates = MutableVector(arrayOfNulls<ScrollTarget>(16), 0)
        collectScrollTargets(semanticsOwner.rootNode) {
            candidates.add(it)
        }
        // Ascending by direction, then by scroll bounds bottom; the last entry has the largest
        // bottom among the highest direction.
        candidates.sortWith(compareBy(ScrollTargetStartKey, ScrollTargetEndKey))

        // The last candidate after sorting is the one that gets captured.
        val selection = (if (candidates.isEmpty()) null else candidates.content[candidates.size - 1]) ?: return
        val scope = CoroutineScope(coroutineContext)
        val session = ScrollCaptureSession(
            selection.node,
            selection.scrollBounds,
            scope,
            this
        )
        val targetRect = selection.coordinates.boundsInRoot().roundToIntRect().toAndroidRect()
        val position = selection.scrollBounds.topLeft
        // The window position comes from the scroll bounds' top-left, not from targetRect.
        val positionInWindow = Point(position.x, position.y)

        val target = ScrollCaptureTarget(view, targetRect, positionInWindow, session)
        // Scroll bounds are set apart from targetRect, which covers the node's whole bounds in
        // root.
        target.scrollBounds = selection.scrollBounds.toAndroidRect()
        targets.accept(target)
    }

}
