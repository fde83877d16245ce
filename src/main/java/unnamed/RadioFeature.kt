package unnamed

import androidx.core.os.bundleOf

/**
 * The live tab, optionally selecting a station; autoPlay starts it as well. No station leaves the
 * tab's own selection.
 */
class RadioFeature(
    val stationId: String? = null,
    val autoPlay: Boolean = false,
) : InternalDestination(
    R.id.live,
    bundleOf("stationId" to stationId, "autoPlay" to autoPlay),
)
