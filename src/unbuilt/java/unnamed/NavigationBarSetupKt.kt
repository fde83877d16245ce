package unnamed

import androidx.navigation.NavController
import android.os.Bundle

import au.net.rentatia.triplej.search.navigation.search

import com.google.android.material.navigation.NavigationBarView

/**
 * The graph starts at the live destination; search is added after the main, on-demand and detail
 * destinations.
 */
fun createSearchNavigation(navController: NavController): NavigationGraph {
    val live = R.id.live
    val provider = navController.navigatorProvider
    val builder = NavigationGraphBuilder(provider, 0, live)
    builder.addMainDestinations()
    builder.registerOnDemandModules()
    builder.addDetailDestinations(navController.r())
    builder.search()
    return builder.build()
}

/**
 * Sets the graph before binding the bar. Every destination change then closes the extended player,
 * whatever the destination or arguments.
 */
fun setupNavigationBar(navController: NavController, navigationView: NavigationBarView, closeExtendedPlayer: () -> Unit) {
    navController.setGraph(createSearchNavigation(navController))
    NavigationViewBinder.bind(navigationView, navController)
    navController.addOnDestinationChangedListener { controller, destination, bundle ->
        closeExtendedPlayerOnNavigate(closeExtendedPlayer, controller, destination, bundle)
    }
}

fun closeExtendedPlayerOnNavigate(closeExtendedPlayer: () -> Unit, controller: NavController, destination: NavigationDestination, bundle: Bundle?) {
    closeExtendedPlayer.invoke()
}
