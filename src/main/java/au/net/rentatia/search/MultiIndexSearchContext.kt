/*
 * Search context that spans several indexes and reports analytics against the first index in its
 * list.
 */
package au.net.rentatia.search

import android.content.Context

data class MultiIndexSearchContext(
        val indexWrapperList: List<IndexWrapper>,
        override val appContext: Context,
        override val instantId: String,
        override val apiKey: String,
        override val userToken: String?
) : SearchContext() {
    /**
     * first() throws NoSuchElementException when indexWrapperList is empty.
     */
    override val analyticsIndexName: String
        get() = indexWrapperList.first().indexName
}
