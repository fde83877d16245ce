package unnamed

/**
 * As a data class, equality and hashCode cover all five fields, the cache key included.
 */
internal data class TypefaceRequest(
    val fontFamily: nw0?,
    val fontWeight: Ow0,
    val fontStyle: Jw0,
    val fontSynthesis: Kw0,
    val resourceLoaderCacheKey: Any?
)
