/*
 * Station list arguments: an optional station id, with autoplay off by default.
 */
package unnamed

data class StationListArgs(
        val stationId: String? = null,
        val autoPlay: Boolean = false,
)
