/*
 * Provides a preference DataStore named app_consent on any Context, and turns stored strings back
 * into consent categories.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app_consent"
)

internal fun String.parseConsentValue() =
    try {
        // Surrounding whitespace is ignored, and a name that valueOf rejects yields null instead
        // of throwing.
        ConsentCategory.valueOf(this.trim())
    } catch (e: IllegalArgumentException) {
        null
    }
