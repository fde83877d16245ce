package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the add-to-music-service sheets (the tracklist and the playlist picker), which
 * MusicServiceAddToController shows over the main screen and dismisses by tag.
 */
abstract class BaseMusicFragment : BottomSheetDialogFragment()
