package unnamed

/**
 * Log tag of the battery-not-low tracker.
 */
val BatteryNotLowTag: String = TagLogger.tagWithPrefix("BatteryNotLowTracker")
