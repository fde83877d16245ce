/*
 * Builds the on-demand navigation subgraph and checks whether the current destination is inside
 * it. hasOnDemandItems walks the destination's parent hierarchy looking for the on_demand graph
 * id, and returns false when there is no current destination.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import unnamed.PlaylistLandingNavigator.registerNavArguments

public fun hasOnDemandItems(navController: NavController): Boolean {
  return navController.currentDestination?.hierarchy?.any { navItem ->
    navItem.id == ViewIds.on_demand
  } ?: false
}

public fun registerOnDemandModules(builder: NavGraphBuilder) {
  // Destinations are registered into a nested graph that starts at the title screen, and the
  // finished graph is then added to the parent builder.
  val serviceBuilder = NavGraphBuilder(
    builder.provider,
    ViewIds.on_demand,
    ViewIds.on_demand_titleScreen
  )

  SearchNavigator.register(serviceBuilder)
  serviceBuilder.addProgramDetailsDestination()
  ShowNavigator.register(serviceBuilder)
  ProfileNavigator.register(serviceBuilder)
  RelatedNavigator.register(serviceBuilder)
  serviceBuilder.addAllEpisodesDestination()
  serviceBuilder.registerNavArguments()
  AudioNavigator.register(serviceBuilder)
  serviceBuilder.articleWebViewDestination()

  builder.destination(serviceBuilder)
}
