/*
 * Serialises the query's id variable as a single JSON name and value pair for the request.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of [GetSearchRecommendationsQuery]: its one variable, id (ID!).
 */
object GetSearchRecommendationsQueryVariablesAdapter {
    fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSearchRecommendationsQuery,
    ) {
        // The name must be written first, because the JsonWriter pairs the next value with it.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
