/*
 * Turns the app id, key, index name and timeouts into an Algolia ClientInsights with a single host
 * read from resources, then wraps it with the index and configuration in an InsightsClient. The
 * Context is used only to read resources during create.
 */
package unnamed

import android.content.Context
import au.net.rentatia.search.hostAddress
import com.algolia.search.client.ClientInsights
import com.algolia.search.configuration.CallType
import com.algolia.search.configuration.ConfigurationInsights
import com.algolia.search.configuration.RetryableHost
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName

/**
 * Builds an [InsightsClient] for one application and index. The insights host is the app setting
 * R.string.search_insights_host, called on the settings search_scheme and search_port.
 */
object InsightsFactory {

    fun create(
        context: Context,
        appId: String,
        apiKey: String,
        indexName: String,
        configuration: InsightsClient.Configuration,
    ): InsightsClient {
        // Only a Write host is listed, which is the call type that sending insights events uses.
        val clientInsights = ClientInsights(
            ConfigurationInsights(
                applicationID = ApplicationID(appId),
                apiKey = APIKey(apiKey),
                writeTimeout = configuration.connectTimeoutInMilliseconds,
                readTimeout = configuration.readTimeoutInMilliseconds,
                hosts = listOf(RetryableHost(context.getString(R.string.search_insights_host), CallType.Write)),
                httpClientConfig = hostAddress(context.getString(R.string.search_scheme), context.resources.getInteger(R.integer.search_port)),
            )
        )
        // The index name is wrapped once here, so every event the returned client sends targets
        // this one index.
        return InsightsClient(clientInsights, IndexName(indexName), configuration)
    }
}
