/*
 * Stores recent search queries as one JSON array string under a single key in an injected
 * SharedPreferences, converting with Gson both ways. Saving reads the current list, moves or
 * inserts the query at the front, trims it to five and writes the whole array back. Reading
 * returns an empty list when the key is missing or blank. Clearing removes the key, so hasHistory
 * is false afterwards, and listeners are handed straight to the preferences.
 */
package au.net.rentatia.triplej.search.datasource.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Named

class SharedPrefsSearchHistoryStorage @Inject constructor(
    @Named(SHARED_PREFERENCES_FILE_DAGGER_KEY) private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : SearchHistoryStorage {

    override fun getHistory(): List<String> {
        // A missing key and a blank string both give an empty list; any other value is parsed as a
        // JSON string array.
        sharedPreferences.getString(SHARED_PREFERENCES_SEARCH_HISTORY_KEY, null)?.let {
            return if (it.isNotBlank()) {
                gson.fromJson<List<String>>(it)
            } else {
                emptyList()
            }
        } ?: kotlin.run {
            return emptyList()
        }
    }

    // Deserializes JSON into T using a reified type token
    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson(json, object : TypeToken<T>() {}.type)

    override fun saveQueryToHistory(query: String) {
        addQueryToHistoryList(query).also { list ->
            sharedPreferences.edit().apply {
                putString(SHARED_PREFERENCES_SEARCH_HISTORY_KEY, gson.toJson(list))
                // apply() updates memory at once and writes to disk in the background, so the next
                // getHistory already sees the new list.
                apply()
            }
        }
    }

    // Moves the query to the front and keeps only the most recent queries
    fun addQueryToHistoryList(
        query: String
    ): List<String> {
        // Example with history [a,b,c,d,e]: saving c gives [c,a,b,d,e], while saving f gives six
        // items, cut to [f,a,b,c,d].
        return getHistory().toMutableList().run {
            if (contains(query)) {
                remove(query)
            }
            add(0, query)

            if (count() > SHARED_PREFERENCES_SEARCH_HISTORY_MAX_QUERIES_TO_SAVE) {
                subList(0, SHARED_PREFERENCES_SEARCH_HISTORY_MAX_QUERIES_TO_SAVE)
            } else {
                this
            }
        }
    }

    override fun clearHistory() {
        sharedPreferences.edit().apply {
            remove(SHARED_PREFERENCES_SEARCH_HISTORY_KEY)
            apply()
        }
    }

    override fun hasHistory(): Boolean {
        // Only checks that the raw string is non-blank, without parsing it.
        sharedPreferences.getString(SHARED_PREFERENCES_SEARCH_HISTORY_KEY, null)
            ?.takeIf { it.isNotBlank() }?.let {
                return true
            } ?: kotlin.run {
            return false
        }
    }

    override fun setListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // SharedPreferences keeps registered listeners only weakly, so the caller must hold its
        // own reference for callbacks to keep arriving.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun clearListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        const val SHARED_PREFERENCES_FILE_DAGGER_KEY =
            "au.net.rentatia.triplej.search.datasource.storage.SEARCH_HISTORY_SHARED_PREFS"
        const val SHARED_PREFERENCES_SEARCH_HISTORY_KEY = "search_history"
        const val SHARED_PREFERENCES_SEARCH_HISTORY_MAX_QUERIES_TO_SAVE = 5
    }
}
