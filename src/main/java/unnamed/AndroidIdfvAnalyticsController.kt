package unnamed

import android.content.Context

/**
 * Gives the identifier for vendor (IDFV): an id for this installation of the app, the same on
 * every call. Search sends it to Algolia as the user token.
 */
interface AndroidIdfvAnalyticsController {
    fun getIdfv(context: Context): String
}
