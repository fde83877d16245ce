/*
 * Registers the favourites destination in a navigation graph and offers a helper that navigates to
 * it by id.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import au.net.rentatia.triplej.ondemand.features.favourites.AllFavouritesFragment

/**
 * The user's favourite shows (allFavouritesFragment).
 */
object ProfileNavigator {

    fun register(builder: NavGraphBuilder) {
        builder.fragment<AllFavouritesFragment>(R.id.allFavouritesFragment) {
            label = "On Demand Favourites"
        }
    }
}

/**
 * Needs the destination registered in the controller's graph; navigate throws otherwise.
 */
fun navigateToFavouritesHelper(navController: NavController) {
    navController.navigate(R.id.allFavouritesFragment)
}
