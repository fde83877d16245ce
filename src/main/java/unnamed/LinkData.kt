package unnamed

/**
 * The link a screen or event was reached through: the linking item's type, position, id and
 * source, and the label of the module it sat in.
 */
data class LinkData(
    val contentType: String,
    val itemPosition: Int,
    val contentId: String?,
    val contentSource: SourceSystem?,
    val moduleLabel: String? = null,
) {
    /**
     * The linked content's id, as a render context names it.
     */
    fun uri(): String = contentId.orEmpty()

    fun source(): SourceSystem? = contentSource
}
