/*
 * Registers the show-details destination in a navigation graph and opens it with a show's
 * description; both sides use the ARG_SHOW_ITEM_DESCRIPTION key, and a controller whose graph was
 * not built by register cannot reach R.id.onDemandShowDetails.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

/**
 * A show's details with its episodes and related shows (onDemandShowDetails).
 */
object RelatedNavigator {

    fun register(builder: NavGraphBuilder) {
        builder.fragment<ShowDetailsFragment>(R.id.onDemandShowDetails) {
            label = "On Demand Show Details"
            argument(ARG_SHOW_ITEM_DESCRIPTION) {
                type = NavArgTypes.onDemandItemDescriptionType
                // The description argument must be present and non-null.
                nullable = false
            }
        }
    }

    fun navigateToRelated(navController: NavController, showItemDescription: OnDemandItemDescription) {
        navController.navigate(R.id.onDemandShowDetails, Bundle().apply {
            // It is stored as a Parcelable under the key register declares, so the fragment reads
            // it with the declared argument type.
            putParcelable(ARG_SHOW_ITEM_DESCRIPTION, showItemDescription)
        })
    }

    const val ARG_SHOW_ITEM_DESCRIPTION = "showItemDescription"
}
