/*
 * Builds MultipleIndexSearch instances for one context, all sharing a single client; Tracking
 * calls go to a SearchTracking made from the same context.
 */
package au.net.rentatia.search.multipleindex

import au.net.rentatia.search.CoreSearch
import au.net.rentatia.search.MultiIndexSearchContext
import au.net.rentatia.search.tracking.SearchTracking
import au.net.rentatia.search.tracking.Tracking
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID

class MultipleIndexSearchBuilder(private val searchContext: MultiIndexSearchContext) : Tracking by SearchTracking(searchContext) {

    /**
     * The application ID comes from instantId; the client is made once per builder, so every
     * build() reuses it.
     */
    private val client = ClientSearch(ApplicationID(searchContext.instantId),
                                        APIKey(searchContext.apiKey))
    fun build(): CoreSearch {
        return MultipleIndexSearch(client, searchContext)
    }
}
