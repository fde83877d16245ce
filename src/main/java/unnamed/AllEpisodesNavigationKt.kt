/*
 * Registers the all-episodes fragment destination in a navigation graph with three required
 * arguments, and navigates to it by packing values into a Bundle under the same keys. The key
 * strings in both functions must stay identical, because the fragment reads its arguments by these
 * names. The graph must contain this destination before navigateToAllEpisodes runs, or navigate
 * has no destination to find.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType

internal fun NavGraphBuilder.addAllEpisodesDestination() {
    val allEpisodesFragment = R.id.allEpisodesFragment
    val destination: FragmentNavigatorDestinationBuilder = FragmentNavigatorDestinationBuilder(
        provider.getNavigator(FragmentNavigator::class.java),
        allEpisodesFragment,
        AllEpisodesFragment::class)
    destination.argument("showItemDescription") {
        type = NavArgTypes.onDemandItemDescriptionType
        nullable = false
    }
    destination.argument("episodesType") {
        type = NavType.EnumType(EpisodeType::class.java)
        nullable = false
    }
    destination.argument("showTitle") {
        type = NavType.StringType
        nullable = false
    }
    destination(destination)
}

internal fun NavController.navigateToAllEpisodes(
    showItemDescription: OnDemandItemDescription,
    episodesType: EpisodeType,
    showTitle: String,
    programId: String,
) {
    val allEpisodesFragment = R.id.allEpisodesFragment
    navigate(allEpisodesFragment, Bundle().apply {
        putParcelable("showItemDescription", showItemDescription)
        // An enum is Serializable, so putSerializable matches the NavType.EnumType declared for
        // this key.
        putSerializable("episodesType", episodesType)
        putString("showTitle", showTitle)
        putString("programId", programId)
    })
}
