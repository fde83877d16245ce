/*
 * Tells the Apollo runtime what the search recommendations query returns: a collection, looked up
 * by the id variable, whose items carry only their type name, id and content type. The lists are
 * built bottom-up, items before recommendations before root, because an object's properties are
 * initialised in the order they are written.
 */
package unnamed

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The selections of [GetSearchRecommendationsQuery] under its root: the collection aliased
 * recommendations, and the fields every one of its items has.
 */
object GetSearchRecommendationsQuerySelections {

    private val items: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledField.Builder(name = "id", type = CompiledIDType.notNull()).build(),
        CompiledField.Builder(name = "contentType", type = CompiledStringType.notNull()).build(),
    )

    /**
     * limit is a literal 10 here, not a variable, so changing it means changing this selection.
     */
    private val recommendations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
            type = InterfaceType.Builder(name = "CoremediaContent").build().list().notNull(),
        ).arguments(listOf(CompiledArgument("limit", 10, false))).selections(items).build(),
    )

    /**
     * The result sits under the alias recommendations, with id supplied by the query's variable.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "CoremediaCollection",
            type = ObjectType.Builder(name = "CoremediaCollection").build(),
        ).alias("recommendations")
            .arguments(listOf(CompiledArgument("id", CompiledVariable("id"), false)))
            .selections(recommendations)
            .build(),
    )
}
