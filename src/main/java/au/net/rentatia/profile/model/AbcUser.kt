package au.net.rentatia.profile.model

/**
 * The signed-in user as the profile service describes them (AbcProfile.fetchUserDetails hands it
 * to its listener).
 */
class AbcUser
