package unnamed

/**
 * A show list of [type] that is still loading, drawn as the [placeholders] cells.
 */
data class ShowListPlaceholderItem(
    val type: ContentSection,
    val placeholders: List<NoSourceState>
) : HomeItem()
