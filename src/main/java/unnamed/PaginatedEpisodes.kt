package unnamed

/**
 * One page of a show's episodes, with the page it is.
 */
data class PaginatedEpisodes<T>(
    val items: List<T>,
    val page: CollectionModel
)
