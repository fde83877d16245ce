package unnamed

import android.view.View

/**
 * Implemented by the mini player and the extended player fragments, which follow the player
 * bottom sheet and the type of the media it plays.
 */
interface PlayerBottomSheetListener {
    fun onSlide(bottomSheet: View, slideOffset: Float)

    fun onStateChanged(bottomSheet: View, newState: Int)

    /**
     * [mediaType] is a MediaType name.
     */
    fun updateMediaType(mediaType: String)
}
