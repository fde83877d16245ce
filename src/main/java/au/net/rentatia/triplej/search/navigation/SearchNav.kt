/*
 * Registers search as a nested navigation graph that starts at SearchFragment, and gives
 * NavController a shortcut that opens the graph by its id.
 */
package au.net.rentatia.triplej.search.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation

import au.net.rentatia.triplej.search.R
import au.net.rentatia.triplej.search.features.SearchFragment

fun NavController.navigateToSearch() = navigate(R.id.search)

fun NavGraphBuilder.search() {
    navigation(
        startDestination = R.id.search_fragment,
        id = R.id.search
    ) {
        fragment<SearchFragment>(R.id.search_fragment)
    }
}
