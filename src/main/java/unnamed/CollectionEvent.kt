package unnamed

/**
 * A collection (a rail or list of recommendations) as it was viewed: its source and type, its
 * items, id and position on the screen, and the recipe, model, variant and module that made it.
 */
data class CollectionEvent(
    val contentSource: SourceSystem,
    val contentType: ContentType,
    val items: List<CollectionItem>,
    val contentId: String,
    val position: Int,
    val recipeId: String?,
    val modelName: String?,
    val variantName: String?,
    val moduleUri: String?,
)

data class CollectionItem(
    val id: String,
    val source: SourceSystem,
    val category: ContentType,
    val position: Int,
)

/**
 * An experiment's variant that the user was shown.
 */
data class ExposureEvent(val variantId: String, val experimentId: String)
