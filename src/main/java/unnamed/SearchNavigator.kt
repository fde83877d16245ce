package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment

/**
 * The On Demand home, with its search action: the start destination of the on_demand graph.
 */
object SearchNavigator {

    fun register(builder: NavGraphBuilder) {
        builder.fragment<OnDemandFragment>(R.id.on_demand_titleScreen) {
            label = "On Demand"
        }
    }
}
