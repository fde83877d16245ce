/*
 * Supplies custom navigation argument types that carry parcelable objects through a Bundle, so
 * screens can receive referrer data and on-demand item descriptions as arguments.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavType
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

object NavArgTypes {

    /**
     * Allows passing [AppLinkReferrerData] as a navigation argument
     */
    val appLinkReferrerDataType = object : NavType<AppLinkReferrerData?>(true) {
        override fun get(
            bundle: Bundle,
            key: String
        ): AppLinkReferrerData? {
            // Reads back whatever put stored under the same key, and yields null when the key is
            // absent or holds null.
            return bundle.getParcelable(key)
        }

        override fun parseValue(value: String): AppLinkReferrerData {
            TODO("Not yet implemented")
        }

        override fun put(bundle: Bundle, key: String, value: AppLinkReferrerData?) {
            bundle.putParcelable(key, value)
        }
    }


    /**
     * The true argument allows null even though the type parameter is non-null, and get can still
     * return null from the Bundle.
     */
    val onDemandItemDescriptionType = object : NavType<OnDemandItemDescription>(true) {
        override fun get(
            bundle: Bundle,
            key: String
        ): OnDemandItemDescription? {
            return bundle.getParcelable(key)
        }

        override fun parseValue(value: String): OnDemandItemDescription {
            TODO("Not yet implemented")
        }

        override fun put(bundle: Bundle, key: String, value: OnDemandItemDescription) {
            bundle.putParcelable(key, value)
        }


    }
}
