package unnamed

/**
 * Told when a consent check of the profile service fails.
 */
interface ConsentCallback : ProfilesListener
