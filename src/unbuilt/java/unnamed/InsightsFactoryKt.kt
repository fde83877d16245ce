/*
 * Builds an Algolia Insights client from an app id, an API key, a log level and the read and write
 * timeouts in Settings. It also builds Settings around a user token taken from a TokenStore.
 */
package unnamed

import com.algolia.search.client.ClientInsights
import com.algolia.search.configuration.ConfigurationInsights
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.insights.UserToken

internal fun createInsightsClient(
    appId: ApplicationID,
    apiKey: APIKey,
    configuration: Settings,
    clientLogLevel: LogLevel,
) = ClientInsights(
    ConfigurationInsights(
        applicationID = appId,
        apiKey = apiKey,
        writeTimeout = configuration.writeTimeout,
        readTimeout = configuration.readTimeout,
        logLevel = clientLogLevel
    )
)

internal fun createConfiguration(settings: TokenStore): Settings {
    val token = settings.getOrCreateUserToken().let { token -> UserToken(token) }
    Logger.log("Insights user token: $token")
    return Settings(
        userToken = token
    )
}

/**
 * Reuses the stored token. Only when userToken is null is a new one generated and saved with
 * storeSessionToken before being returned.
 */
private fun TokenStore.getOrCreateUserToken(): String {
    return userToken ?: TokenGenerator.generate().also { newToken ->
        storeSessionToken(newToken)
    }
}
