package au.net.rentatia.analytics.abcanalyticslibrary.idfv

import android.content.Context
import java.util.UUID

/**
 * The identifier for vendor: a random id made on first use and kept in the app's private
 * preferences, so it stays the same until the app's data is cleared.
 */
class IdfvProvider(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getIdfv(): String =
        preferences.getString(KEY_IDFV, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_IDFV, it).apply()
        }

    private companion object {
        const val PREFERENCES_NAME = "au.net.rentatia.analytics.idfv"
        const val KEY_IDFV = "idfv"
    }
}
