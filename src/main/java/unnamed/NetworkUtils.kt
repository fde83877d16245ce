/*
 * Turns a failure into a user-facing message: the connection-error text when the device is offline
 * or the host name could not be resolved, and generic problem text for anything else, including a
 * null throwable while online.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.net.UnknownHostException

object NetworkUtils {
    fun getNetworkErrorMessage(context: Context, throwable: Throwable?): String {
        return when {
            !isNetworkAvailable(context) -> context.getString(StringResourceIds4.error_network_connection)
            throwable is UnknownHostException -> context.getString(StringResourceIds4.error_network_connection)
            else -> context.getString(StringResourceIds4.error_generic_problem)
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
        // False when the connectivity service or the active network info is missing.
        return activeNetwork?.isConnected == true
    }
}
