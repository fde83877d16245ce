package unnamed

/**
 * An on-demand card: the content id and its CoreMedia type name.
 */
data class Card(
    val id: String,
    val type: String,
)
