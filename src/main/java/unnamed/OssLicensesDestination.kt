package unnamed

/**
 * The open-source licences list.
 */
object OssLicensesDestination : BaseNavigation()
