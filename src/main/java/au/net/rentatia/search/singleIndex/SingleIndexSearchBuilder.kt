/*
 * Builds the Algolia client and index once per builder from a SingleIndexSearchContext. It then
 * hands out SingleIndexSearch instances that share that index, each with its own filter and page
 * size. Click events go to a SearchTracking built from the same context.
 */
package au.net.rentatia.search.singleIndex

import au.net.rentatia.search.CoreSearch
import au.net.rentatia.search.SingleIndexSearchContext
import au.net.rentatia.search.hostAddress
import au.net.rentatia.search.tracking.ClickEvent
import au.net.rentatia.search.tracking.SearchTracking
import au.net.rentatia.search.tracking.Tracking
import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.CallType
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName

class SingleIndexSearchBuilder(private val searchContext: SingleIndexSearchContext) : Tracking {

    private val searchTracking = SearchTracking(searchContext)
    /**
     * When hosts is set, each host becomes a read-only retryable host, and a non-null hostScheme
     * is passed to hostAddress with port 0 if hostPort is null. Without hosts, the client uses the
     * library's default hosts.
     */
    private val client = searchContext.hosts?.let { hosts ->
        ClientSearch(ConfigurationSearch(ApplicationID(searchContext.instantId), APIKey(searchContext.apiKey),
            hosts = hosts.map { RetryableHost(it, CallType.Read) },
            httpClientConfig = searchContext.hostScheme?.let { hostAddress(it, searchContext.hostPort ?: 0) }))
    } ?: ClientSearch(ApplicationID(searchContext.instantId), APIKey(searchContext.apiKey))
    private val index = client.initIndex(IndexName(searchContext.indexName))

    fun build(filter : String, hitsPerPage : Int): CoreSearch {
        return SingleIndexSearch(index, filter, hitsPerPage, searchContext.analyticsTags?.toList())
    }

    override fun sendClickEvent(event: ClickEvent) {
        searchTracking.sendClickEvent(event)
    }
}
