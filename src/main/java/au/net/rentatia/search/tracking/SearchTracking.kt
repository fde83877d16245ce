/*
 * Sends search click events to Algolia Insights for the context's analytics index. The Insights
 * client is built lazily on first use, and only if the app Context is still reachable through the
 * weak reference. Because lazy runs once, a null result stays null, and later clicks are dropped.
 */
package au.net.rentatia.search.tracking

import android.content.Context
import au.net.rentatia.search.SearchContext
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken
import java.lang.ref.WeakReference
import unnamed.InsightsClient
import unnamed.InsightsFactory

class SearchTracking(private val searchContext: SearchContext) : Tracking {

    private val appContext = WeakReference<Context>(searchContext.appContext)

    private val insights: InsightsClient? by lazy {
        appContext.get()?.let {
            InsightsFactory.create(
                it, searchContext.instantId,
                searchContext.apiKey,
                searchContext.analyticsIndexName,
                InsightsClient.Configuration(
                    5000L,
                    5000L,
                    // customize user token
                    searchContext.userToken?.let { UserToken(it) })
            )
        }
    }

    /**
     * The query ID is rebuilt from its raw string, and the object and position are sent as
     * one-element lists.
     */
    override fun sendClickEvent(event: ClickEvent) {
        insights?.let {
            it.sendEvent(
                EventName(TRACKING_CLICK_EVENT_NAME), QueryID(event.queryId.raw),
                listOf(ObjectID(event.objectId)),
                listOf(event.position)
            )
        }
    }
}
