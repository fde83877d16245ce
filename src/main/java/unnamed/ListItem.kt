package unnamed

import androidx.annotation.DimenRes

/**
 * A row of a list that is diffed by its [key] (e.g. the rows of the On Demand player's list: its
 * headers, placeholders, episodes and tracks).
 */
abstract class ListItem {
    /**
     * Stays the same for the same row across updates.
     */
    abstract val key: String

    /**
     * The dimension resource of the row's vertical padding, or 0 for the layout's own.
     */
    @get:DimenRes
    open val padding: Int
        get() = 0
}
