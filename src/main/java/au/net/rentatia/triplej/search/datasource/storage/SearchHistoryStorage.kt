/*
 * Declares the search history operations: read, save, clear and check recent queries, plus
 * registering and removing change listeners on the underlying preferences.
 */
package au.net.rentatia.triplej.search.datasource.storage

import android.content.SharedPreferences

interface SearchHistoryStorage {

    fun getHistory() : List<String>

    fun saveQueryToHistory(query: String)

    fun clearHistory()

    fun hasHistory(): Boolean

    fun setListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    fun clearListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
}
