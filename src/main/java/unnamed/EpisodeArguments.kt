package unnamed

import androidx.lifecycle.SavedStateHandle
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType

/**
 * Reads the arguments of the all-episodes screen, as navigateToAllEpisodes writes them: the show,
 * the kind of episodes, the show's title and its program id.
 */
interface EpisodeArguments {

    fun readEpisodeType(savedStateHandle: SavedStateHandle): EpisodeType =
        requireNotNull(savedStateHandle.get<EpisodeType>("episodesType"))

    fun readItemDescription(savedStateHandle: SavedStateHandle): OnDemandItemDescription =
        requireNotNull(savedStateHandle.get<OnDemandItemDescription>("showItemDescription"))

    /**
     * The show's title, which the screen's toolbar names.
     */
    fun readEpisodeId(savedStateHandle: SavedStateHandle): String =
        savedStateHandle.get<String>("showTitle") ?: ""

    fun readSeriesId(savedStateHandle: SavedStateHandle): String =
        savedStateHandle.get<String>("programId") ?: ""
}
