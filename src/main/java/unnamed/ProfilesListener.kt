package unnamed

import au.net.rentatia.profile.exception.AbcProfileException

/**
 * Told when a call of the profile service fails (AbcProfile reports every failure through it).
 */
interface ProfilesListener {
    fun onError(abcProfileException: AbcProfileException)
}

/**
 * The other names callers give the listener of a fetched or updated user.
 */
typealias UserCallback = UserDetailsListener
typealias AbcUserListener = UserDetailsListener
typealias UpdateUserDetailsListener = UserDetailsListener
typealias AbcUserCallback = UserDetailsListener
