package au.net.rentatia.triplej.core.utils.firebase

import unnamed.Hs0

// Returns the remote config value for the key, or the default when the value is empty.
internal inline fun Hs0.getString(key: String, default: String) = r(key).takeUnless { it.isEmpty() } ?: default
