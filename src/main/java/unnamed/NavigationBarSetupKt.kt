package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.ui.NavigationUI
import android.os.Bundle

import au.net.rentatia.triplej.search.navigation.search

import com.google.android.material.navigation.NavigationBarView

/**
 * The graph starts at the live destination; search is added after the main, on-demand and detail
 * destinations.
 */
fun createSearchNavigation(navController: NavController): NavGraph {
    val live = R.id.live
    val provider = navController.navigatorProvider
    val builder = NavGraphBuilder(provider, 0, live)
    builder.addMainDestinations()
    registerOnDemandModules(builder)
    // The first commit also called builder.addDetailDestinations(navController.r()), which is declared
    // nowhere (r() is an obfuscated NavController member): every detail screen the code names is
    // registered in its tab's graph (registerOnDemandModules, settings()).
    builder.search()
    return builder.build()
}

/**
 * Sets the graph before binding the bar. Every destination change then closes the extended player,
 * whatever the destination or arguments.
 */
fun setupNavigationBar(navController: NavController, navigationView: NavigationBarView, closeExtendedPlayer: () -> Unit) {
    navController.graph = createSearchNavigation(navController)
    NavigationUI.setupWithNavController(navigationView, navController)
    navController.addOnDestinationChangedListener { controller, destination, bundle ->
        closeExtendedPlayerOnNavigate(closeExtendedPlayer, controller, destination, bundle)
    }
}

fun closeExtendedPlayerOnNavigate(closeExtendedPlayer: () -> Unit, controller: NavController, destination: NavDestination, bundle: Bundle?) {
    closeExtendedPlayer.invoke()
}
