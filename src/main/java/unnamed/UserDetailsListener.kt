package unnamed

import au.net.rentatia.profile.model.AbcUser

/**
 * Gets the signed-in user fetched from the profile service, or the error that stopped it.
 */
interface UserDetailsListener : ProfilesListener {
    fun onSuccess(abcUser: AbcUser)
}
