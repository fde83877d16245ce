/*
 * Holds one log tag that TagLogger builds from a fixed name.
 */
package unnamed

object BatteryChargeTrackerTag {
    val TAG: String = TagLogger.tagWithPrefix("BatteryChrgTracker")
}
