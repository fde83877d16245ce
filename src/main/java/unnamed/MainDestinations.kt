package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import au.net.rentatia.triplej.live.features.stationlist.StationListFragment

/**
 * The roots of the live and settings tabs. The live tab takes the station to select (RadioFeature),
 * which is optional; the on-demand tab's graph is added by registerOnDemandModules.
 */
fun NavGraphBuilder.addMainDestinations() {
    fragment<StationListFragment>(R.id.live) {
        argument("stationId") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
        argument("autoPlay") {
            type = NavType.BoolType
            defaultValue = false
        }
    }
    settings()
}
