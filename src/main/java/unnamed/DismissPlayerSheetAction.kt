package unnamed

/**
 * Asks the main screen to close the player sheet (NavigationListener.navigateTo), e.g. when the
 * user closes the add-to-playlist sheet.
 */
object DismissPlayerSheetAction : BaseNavigation()
