package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

/**
 * Where a show opens: a program opens its details, any other show its playlist landing.
 */
object ShowDirections {

    fun toProgram(showItemDescription: OnDemandItemDescription): NavDirections =
        ShowDirection(R.id.onDemandShowDetails, Bundle().apply {
            putParcelable(RelatedNavigator.ARG_SHOW_ITEM_DESCRIPTION, showItemDescription)
        })

    fun toShow(showItemDescription: OnDemandItemDescription): NavDirections =
        ShowDirection(R.id.playlistLandingFragment, Bundle().apply {
            putParcelable("showItemDescription", showItemDescription)
        })

    private class ShowDirection(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

/**
 * Follows [directions] only while [currentDestinationId] is the current destination, so a double
 * tap does not navigate twice.
 */
fun NavController.navigateFrom(currentDestinationId: Int, directions: NavDirections) {
    if (currentDestination?.id == currentDestinationId) {
        navigate(directions)
    }
}
