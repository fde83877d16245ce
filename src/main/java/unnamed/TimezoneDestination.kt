package unnamed

/**
 * The timezone (local station) chooser.
 */
object TimezoneDestination : BaseNavigation()
