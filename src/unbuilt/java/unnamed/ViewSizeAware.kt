/*
 * Gives a coil Size for an Android view, taken from its layout params or its laid-out size, with
 * padding optionally subtracted. awaitSize returns at once when both width and height resolve.
 * Otherwise it registers a pre-draw listener and suspends until a pass yields both sides, then
 * removes the listener, and cancelling the wait removes it too.
 */
package unnamed

import coil.size.Dimension
import coil.size.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnPreDrawListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal interface ViewSizeAware<T : View> : SizeSource {
    val view: T

    /** If true, the view's padding is subtracted from the measured size. Defaults to true. */
    val includePadding: Boolean
        get() = true

    /**
     * Tries the layout param first, then the laid-out size, each minus padding. A param of 300
     * with padding 20 gives 280, and a param of -1 with a view width of 500 gives 480. If both
     * come out zero or less, the result is null.
     */
    private fun measureDimension(
        paramSize: Int,
        viewSize: Int,
        paddingSize: Int,
    ): Dimension? =
        when {
            paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.MatchParent
            (paramSize - paddingSize) > 0 -> pxDimension(paramSize - paddingSize)
            (viewSize - paddingSize) > 0 -> pxDimension(viewSize - paddingSize)
            else -> null
        }

    /**
     * Missing layout params count as -1, which never passes the param check, so the laid-out width
     * decides.
     */
    private val width: Dimension?
        get() =
            measureDimension(
                paramSize = view.layoutParams?.width ?: -1,
                viewSize = view.width,
                paddingSize = if (includePadding) view.paddingLeft + view.paddingRight else 0,
            )

    private val measuredHeight: Dimension?
        get() =
            measureDimension(
                paramSize = view.layoutParams?.height ?: -1,
                viewSize = view.height,
                paddingSize = if (includePadding) view.paddingTop + view.paddingBottom else 0,
            )

    private val measuredSizeOrNull: Size?
        get() {
            // If either side is unresolved, there is no size yet.
            val width = width ?: return null
            val height = measuredHeight ?: return null

            return Size(width, height)
        }

    override suspend fun awaitSize(): Size? = awaitMeasuredSize()

    /** Removes the listener, using the view's current observer if [observer] is no longer alive. */
    private fun removePreDrawListenerSafely(
        observer: ViewTreeObserver,
        victim: OnPreDrawListener,
    ) {
        // A ViewTreeObserver that is no longer alive throws when used, hence the fallback to the
        // view's current observer.
        if (observer.isAlive) observer.removeOnPreDrawListener(victim) else
            view.viewTreeObserver.removeOnPreDrawListener(victim)
    }

    /** Suspends until a measured size is available. */
    private suspend fun awaitMeasuredSize(): Size? {
        measuredSizeOrNull?.let { return it }

        return suspendCancellableCoroutine { cont ->
            val observer = view.viewTreeObserver

            val drawListener =
                object : OnPreDrawListener {
                    // Guards against resuming twice if another pre-draw arrives before the removal
                    // takes effect.
                    var hasWon = false

                    override fun onPreDraw(): Boolean {
                        val measurement = measuredSizeOrNull

                        // wait for both width and height to be reported
                        measurement?.let {
                            removePreDrawListenerSafely(observer, this)

                            if (!hasWon) {
                                hasWon = true
                                cont.resume(measurement)
                            }
                        }

                        // Returning true lets the current draw go ahead.
                        return true
                    }
                }

            observer.addOnPreDrawListener(drawListener)

            // Unregisters the listener so that a cancelled wait does not leave it on the view
            // tree.
            cont.invokeOnCancellation {
                removePreDrawListenerSafely(observer, drawListener)
            }
        }
    }
}
