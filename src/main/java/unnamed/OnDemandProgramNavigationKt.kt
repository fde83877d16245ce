/*
 * Registers the all-programs fragment destination with an integer tab argument, navigates there
 * with a chosen tab, and lets the fragment read that tab back lazily. The key "selectedTab" is
 * shared by all three functions and must match.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder

internal fun NavGraphBuilder.addProgramDetailsDestination() {
    val demandAllPrograms = R.id.demand_all_programs
    val destination: FragmentNavigatorDestinationBuilder = FragmentNavigatorDestinationBuilder(
        provider.getNavigator(FragmentNavigator::class.java),
        demandAllPrograms,
        AllProgramsFragment::class)
    destination.label = "On Demand Program Details"
    destination.argument("selectedTab") {
        type = NavType.IntType
        nullable = false
        // When navigation omits the argument, the fragment sees tab 0.
        defaultValue = 0
    }
    destination(destination)
}

internal fun NavController.navigateToSelectedTab(
    selectedTab: Int
) {
    val demandAllPrograms = R.id.demand_all_programs
    navigate(demandAllPrograms, Bundle().apply {
        putInt("selectedTab", selectedTab)
    })
}

fun AllProgramsFragment.selectedTab(): Lazy<Int> = lazy {
    // getInt returns 0 for a missing key, so the throw happens only when arguments itself is null.
    arguments?.getInt("selectedTab") ?: throw IllegalArgumentException("Missing Arguments")
}
