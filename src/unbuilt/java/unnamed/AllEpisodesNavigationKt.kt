package unnamed

import android.os.Bundle
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.ondemand.features.allepisodes.EpisodeType

internal fun zC1.addAllEpisodesDestination() {
    val allEpisodesFragment = R.id.allEpisodesFragment
    val destination: pC1 = androidx.navigation.fragment.c(
        k().d(androidx.navigation.fragment.b::class.java),
        allEpisodesFragment,
        AllEpisodesFragment::class)
    // Each argument is declared non-nullable with its type; these keys must match the ones written
    // in navigateToAllEpisodes.
    destination.a("showItemDescription") {
        d(EO1.a.b())
        c(false)
    }
    destination.a("episodesType") {
        d(OC1.c(EpisodeType::class.java))
        c(false)
    }
    destination.a("showTitle") {
        d(OC1.p)
        c(false)
    }
    j(destination)
}

internal fun DB1.navigateToAllEpisodes(
    showItemDescription: OnDemandItemDescription,
    episodesType: EpisodeType,
    showTitle: String,
    programId: String,
) {
    val allEpisodesFragment = R.id.allEpisodesFragment
    G(allEpisodesFragment, Bundle().apply {
        putParcelable("showItemDescription", showItemDescription)
        // Put as Serializable to match the type declared for "episodesType" in
        // addAllEpisodesDestination.
        putSerializable("episodesType", episodesType)
        putString("showTitle", showTitle)
        putString("programId", programId)
    })
}
