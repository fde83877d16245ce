/*
 * Registers the playlist detail destination with two description arguments and navigates to it
 * with both put in a bundle under the same keys.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

/**
 * A playlist of a show with its episodes (playlistDetailFragment).
 */
object ShowNavigator {

    /**
     * Both arguments are declared non-nullable, so every navigation here must supply each one.
     */
    fun register(builder: NavGraphBuilder) {
        builder.fragment<PlaylistDetailFragment>(R.id.playlistDetailFragment) {
            label = "On Demand Playlist"
            argument(ARG_PLAYLIST_ITEM_DESCRIPTION) {
                type = NavArgTypes.onDemandItemDescriptionType
                nullable = false
            }
            argument(ARG_SHOW_ITEM_DESCRIPTION) {
                type = NavArgTypes.onDemandItemDescriptionType
                nullable = false
            }
        }
    }

    fun navigateToPlaylistDetail(
        navController: NavController,
        playlistItemDescription: OnDemandItemDescription,
        showItemDescription: OnDemandItemDescription
    ) {
        // The keys must match the argument names declared in register.
        navController.navigate(R.id.playlistDetailFragment, Bundle().apply {
            putParcelable(ARG_PLAYLIST_ITEM_DESCRIPTION, playlistItemDescription)
            putParcelable(ARG_SHOW_ITEM_DESCRIPTION, showItemDescription)
        })
    }

    const val ARG_PLAYLIST_ITEM_DESCRIPTION = "playlistItemDescription"
    /**
     * The same string that ShowDirections.toShow puts its show description under.
     */
    const val ARG_SHOW_ITEM_DESCRIPTION = "showItemDescription"
}
