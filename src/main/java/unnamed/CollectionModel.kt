package unnamed

/**
 * A page of a collection: where it starts, how many items it asks for, and how many items the
 * collection has, when that is known.
 */
data class CollectionModel(
    val offset: Int,
    val limit: Int,
    val total: Int?
)
