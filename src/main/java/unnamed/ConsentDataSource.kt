package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The consent choices, kept in the "app_consent" DataStore: the accepted categories by name and
 * whether the dialog was shown.
 */
class ConsentDataSource(private val context: Context) : CategoryStore {

    override suspend fun saveCategories(categories: Set<ConsentCategory>) {
        context.dataStore.edit { it[CATEGORIES] = categories.map { category -> category.name }.toSet() }
    }

    /**
     * The stored categories; names no longer known are skipped.
     */
    override fun observeCategories(): Flow<Set<ConsentCategory>> =
        context.dataStore.data.map { preferences ->
            preferences[CATEGORIES].orEmpty().mapNotNull { it.parseConsentValue() }.toSet()
        }

    override suspend fun clearCategories() {
        context.dataStore.edit { it.remove(CATEGORIES) }
    }

    /**
     * Whether the store holds the user's answer: the dialog was answered or closed.
     */
    override suspend fun isEnabled(): Boolean = isShown()

    suspend fun isShown(): Boolean = context.dataStore.data.first()[SHOWN] ?: false

    suspend fun markAsShown() {
        context.dataStore.edit { it[SHOWN] = true }
    }

    private companion object {
        val CATEGORIES = stringSetPreferencesKey("categories")
        val SHOWN = booleanPreferencesKey("shown")
    }
}
