/*
 * Passes an item description and optional referrer data to the playlist landing fragment.
 * navigateToPlaylistLanding packs both into a Bundle under fixed keys, registerNavArguments
 * declares those same keys in the graph, and the fragment extensions read the referrer back.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

object PlaylistLandingNavigator {
    /**
     * The Parcelable is read from the arguments only on first access to the Lazy, and then kept.
     */
    fun ShowPlaylistLandingFragment.getLinkReferrerProvider(): Lazy<AppLinkReferrerData?> =
        lazy { getLinkReferrerData() }

    fun ShowPlaylistLandingFragment.getLinkReferrerData(): AppLinkReferrerData? =
        this.arguments?.getParcelable("linkReferrerData")


    /**
     * Keys must match the names declared in registerNavArguments; a null referrer is stored as an
     * explicit null entry.
     */
    fun NavController.navigateToPlaylistLanding(
        showItemDescription: OnDemandItemDescription,
        linkReferrerData: AppLinkReferrerData? = null
    ) = navigate(R.id.playlistLandingFragment, Bundle().apply {
        putParcelable("showItemDescription", showItemDescription)
        putParcelable("linkReferrerData", linkReferrerData)
    })


    fun NavGraphBuilder.registerNavArguments() {
        fragment<ShowPlaylistLandingFragment>(R.id.playlistLandingFragment) {
            argument("showItemDescription") {
                type = NavArgTypes.onDemandItemDescriptionType
                nullable = false
            }
            argument("linkReferrerData") {
                type = NavArgTypes.appLinkReferrerDataType
                nullable = true
                defaultValue = null
            }
        }
    }
}
