package unnamed

/**
 * What the API says about a page of a collection: its offset and limit, and the collection's total
 * when it gives one.
 */
data class CollectionSummary(
    val offset: Int,
    val limit: Int,
    val total: Int?
)
