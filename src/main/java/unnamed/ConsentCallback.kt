package unnamed

import au.net.rentatia.profile.exception.AbcProfileException

/**
 * Told when a consent check of the profile service fails.
 */
interface ConsentCallback {
    fun onError(abcProfileException: AbcProfileException)
}
