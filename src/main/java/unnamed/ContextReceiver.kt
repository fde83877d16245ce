/*
 * Single-method callback through which an implementer is handed an Android Context.
 */
package unnamed

import android.content.Context

interface ContextReceiver {
    fun onContextAvailable(context: Context)
}
