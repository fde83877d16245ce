/*
 * Supplies an OkHttp interceptor that passes each request down the chain unchanged and returns the
 * response. init takes the Application but does nothing.
 */
package unnamed

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class HttpInterceptors {
    companion object {

        fun init(app: Application) {
            // Nothing to set up.
        }

        fun createInterceptor() = Interceptor { chain -> proceedRequest(chain) }

        private fun proceedRequest(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return chain.proceed(request)
        }
    }
}
