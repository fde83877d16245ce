package unnamed

/**
 * A named entry, such as a presenter of a show.
 */
data class NamedItem(
    val itemDescription: String,
    val name: String
)
