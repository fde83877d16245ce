/*
 * Adds the podcasts list screen to a navigation graph under demand_all_podcasts and opens it by
 * that id; register must have built the destination into the graph before navigateToPodcastsHelper
 * can navigate to it.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import au.net.rentatia.triplej.ondemand.features.podcasts.AllPodcastsFragment

/**
 * Every podcast show (demand_all_podcasts).
 */
object AudioNavigator {

    fun register(builder: NavGraphBuilder) {
        builder.fragment<AllPodcastsFragment>(R.id.demand_all_podcasts) {
            label = "On Demand Podcasts"
        }
    }
}

fun navigateToPodcastsHelper(navController: NavController) {
    navController.navigate(R.id.demand_all_podcasts)
}
