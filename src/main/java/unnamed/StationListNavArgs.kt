package unnamed

import androidx.fragment.app.Fragment

/**
 * The live tab's navigation arguments (see RadioFeature), read from the fragment's arguments on
 * first use: the station to select and whether to start it.
 */
fun Fragment.stationListArgs(): Lazy<StationListArgs> = lazy {
    val arguments = arguments
    StationListArgs(
        stationId = arguments?.getString("stationId"),
        autoPlay = arguments?.getBoolean("autoPlay") ?: false,
    )
}
