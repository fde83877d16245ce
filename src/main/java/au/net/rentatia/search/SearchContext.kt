/*
 * Sealed base holding the Android context, instant id, API key, optional user token and analytics
 * index name.
 */
package au.net.rentatia.search

import android.content.Context

sealed class SearchContext {
    abstract val appContext: Context
    abstract val instantId: String
    abstract val apiKey: String
    abstract val userToken: String?
    abstract val analyticsIndexName: String
}
