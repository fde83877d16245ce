/*
 * Holds a banner's image URI, accessibility description and click action.
 */
package unnamed

import android.net.Uri

data class BannerData(
    val imageUrl: Uri,
    val contentDescription: String,
    val onClick: () -> Unit,
)
