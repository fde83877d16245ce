package unnamed

/**
 * The profile sign-in.
 */
object LoginDestination : BaseNavigation()
