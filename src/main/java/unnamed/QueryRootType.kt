package unnamed

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL schema's query root type, "Query".
 */
object QueryRootType {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
}
