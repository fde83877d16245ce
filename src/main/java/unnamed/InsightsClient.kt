package unnamed

import com.algolia.search.client.ClientInsights
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.InsightsEvent
import com.algolia.search.model.insights.UserToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends Algolia Insights events for one index through the Algolia client's insights endpoint.
 * Each event is sent in the background; a failed send is logged and dropped.
 */
class InsightsClient(
    private val clientInsights: ClientInsights,
    private val indexName: IndexName,
    private val configuration: Configuration,
) {

    /**
     * Timeouts in milliseconds, and the user token sent with every event.
     */
    class Configuration(
        val connectTimeoutInMilliseconds: Long,
        val readTimeoutInMilliseconds: Long,
        val defaultUserToken: UserToken? = null,
    )

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Sends a click event: the objects clicked in the results of [queryID], at [positions].
     */
    fun sendEvent(
        eventName: EventName,
        queryID: QueryID,
        objectIDs: List<ObjectID>,
        positions: List<Int>,
    ) {
        val event = InsightsEvent.Click(
            eventName = eventName,
            indexName = indexName,
            userToken = configuration.defaultUserToken,
            queryID = queryID,
            resources = InsightsEvent.Resources.ObjectIDs(objectIDs),
            positions = positions,
        )
        scope.launch {
            try {
                clientInsights.sendEvent(event)
            } catch (exception: Exception) {
                Logger.logError(exception, "Insights event ${eventName.raw} not sent")
            }
        }
    }
}
