package unnamed

/**
 * Marker interface for trackable screens.
 */
interface ScreenTrackable : Trackable
