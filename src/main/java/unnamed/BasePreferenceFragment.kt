package unnamed

import androidx.preference.PreferenceFragmentCompat

/**
 * Base of the settings screens built from preferences.
 */
abstract class BasePreferenceFragment : PreferenceFragmentCompat()
