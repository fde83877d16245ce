/*
 * Tracks the image request bound to one View, restarting it when the view attaches to a window and
 * disposing of it on detach. getOrCreateRequest hands back the current TargetRequest with the new
 * job only just after a re-attach on the main thread. Otherwise it cancels any pending clear and
 * makes a fresh request. dispose drops the TargetRequest and clears the RequestJob later on the
 * main thread.
 */
package unnamed

import coil.request.ImageResult
import android.view.View
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewRequestManager(
    val view: View
) : View.OnAttachStateChangeListener {

    var requestJob : TargetRequest? = null
    var disposeJob : Job?= null
    private var request : RequestJob? = null
    var isAttached = false

    @Synchronized
    fun dispose() {
        disposeJob?.cancel()
        // The current request is cleared on the main thread.
        disposeJob = GlobalScope.launch(Dispatchers.Main.immediate) {
            setRequest(null)
        }
        requestJob = null
    }

    @Synchronized
    fun getOrCreateRequest(job : Deferred<ImageResult>): TargetRequest {
        val current = requestJob
        // A request restarted by re-attaching is reused when called on the main thread.
        return if(current != null && isMainThread() && isAttached) {
            // Resetting the flag means only one call can reuse the request after each attach.
            isAttached = false
            current.updateJob(job)
            current
        } else {
            disposeJob?.cancel()
            disposeJob = null
            TargetRequest(view, job).also { requestJob = it }

        }
    }

    fun setRequest(job :RequestJob?) {
        request?.dispose()
        request = job
    }

    override fun onViewAttachedToWindow(v: View) {
        val current = request ?: return
        isAttached = true
        current.restart()
    }

    override fun onViewDetachedFromWindow(v: View) {
        request?.dispose()
    }
}
