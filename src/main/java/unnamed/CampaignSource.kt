package unnamed

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException

/**
 * The GraphQL (CoreMedia) client: runs a query and hands its data and errors to [transform].
 * When the server cannot be reached, the data is null and the errors hold the failure's message,
 * so every caller handles a network failure as a response without data.
 */
class CampaignSource(private val apolloClient: ApolloClient) {

    suspend fun <D : Query.Data, T> query(
        query: Query<D>,
        transform: (data: D?, errors: List<Error>?) -> T,
    ): T {
        val response = try {
            apolloClient.query(query).execute()
        } catch (exception: ApolloException) {
            Logger.logError(exception, "GraphQL query ${query.name()} failed")
            return transform(null, listOf(Error(exception.message ?: query.name(), null, null, null, null)))
        }
        return transform(response.data, response.errors)
    }
}
