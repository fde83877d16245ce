package unnamed

/**
 * A place in the app that the main screen can open when a screen or a deep link asks for it
 * (NavigationListener.navigateTo).
 */
abstract class BaseNavigation
