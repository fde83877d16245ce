/*
 * Checks SharedPrefsSearchHistoryStorage on a named preferences file with Gson: it keeps only the
 * five newest queries, newest first, and a repeated query moves to the front instead of being
 * stored twice. Clearing it empties the history, makes hasHistory false and notifies the
 * registered listener.
 */
package au.net.rentatia.triplej.search.datasource.storage

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsSearchHistoryStorageTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("search-history-test", Context.MODE_PRIVATE)
    private val storage = SharedPrefsSearchHistoryStorage(preferences, Gson())

    @Test
    fun keepsTheFiveLatestQueriesNewestFirstAndMovesARepeatToTheFront() {
        // Saving six queries leaves five; "a", the oldest, is dropped.
        listOf("a", "b", "c", "d", "e", "f").forEach(storage::saveQueryToHistory)
        assertEquals(listOf("f", "e", "d", "c", "b"), storage.getHistory())

        // "c" is already stored, so it moves to the front and the list still holds five entries.
        storage.saveQueryToHistory("c")
        assertEquals(listOf("c", "f", "e", "d", "b"), storage.getHistory())
    }

    @Test
    fun clearingEmptiesTheHistoryAndTellsTheListener() {
        var changes = 0
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> changes++ }
        storage.setListener(listener)
        storage.saveQueryToHistory("triple j")

        storage.clearHistory()

        assertEquals(emptyList<String>(), storage.getHistory())
        assertFalse(storage.hasHistory())
        // Exactly two notifications: one for the save and one for the clear.
        assertEquals(2, changes)
    }
}
