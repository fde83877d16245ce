/*
 * Loads a search result's image into an ImageView with rounded corners, using the result's
 * fallback drawable as placeholder; a null position is treated as 0.
 */
package au.net.rentatia.triplej.search.utils

import android.widget.ImageView
import au.net.rentatia.triplej.search.R
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import unnamed.loadImage

fun ImageView.loadImageForSearchResult(item: TripleJSearchResult, position: Int?) {
  loadImage(
    url = item.imageUrl,
    cornerRadius = R.dimen.search_result_image_radius,
    placeholder = item.getFallbackImage(context, position ?: 0)
  )
}
