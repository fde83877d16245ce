package unnamed

/**
 * Returns [ScreenHost.screen] as an [AppScreen], or [AppScreen.DEFAULT] if it isn't one.
 */
fun ScreenHost.toAppScreen(): AppScreen = (screen as? AppScreen) ?: AppScreen.DEFAULT
