/*
 * Per-index search settings that default to ten hits per page, four returned attributes and null
 * tags and facets; @JvmOverloads gives Java callers constructors that omit the trailing defaults.
 */
package au.net.rentatia.search

data class IndexWrapper @JvmOverloads constructor(
        val indexName: String,
        val filters: String,
        val analyticsTags: Set<String>? = null,
        val facets: Set<String>? = null,
        val hitsPerPage: Int = 10,
        val attributes: Set<String> = setOf("id", "title", "synopsis", "_embedded")
)
