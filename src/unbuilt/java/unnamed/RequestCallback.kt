/*
 * Resumes a coroutine continuation from an OkHttp callback: a response resumes it normally, and a
 * failure resumes it with the exception tK1.a builds from requestData and the IOException, unless
 * it is already cancelled.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class RequestCallback(
    private val requestData: AO0,
    private val continuation: Rz<Response>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isCancelled) return
        val error = tK1.a(requestData, e)
        continuation.resumeWithException(error)
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.s()) return
        continuation.resume(response)
    }
}
