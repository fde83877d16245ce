/*
 * Describes, for the Apollo runtime, the shape of the Hottest 100 campaign query's response: which
 * fields are requested at each level and with what GraphQL types. The tree is built from private
 * lists nested bottom-up. The public root reaches h100Campaign, which reaches items and settings,
 * and items in turn reaches settings, target and thumbnailLink. Kotlin initialises an object's
 * properties in the order they are written, so each list must stay declared above any list that
 * uses it.
 */
package unnamed

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The selections of [GetCampaignHottest100Query] under its root, as its document spells them out
 * with the fragments (Banners, Banner, Settings, BannerImages) inlined.
 */
object GetCampaignHottest100QuerySelections {

    /**
     * Shared by the campaign's own contextSettings and by each teaser's; raw is a non-null list of
     * possibly null key and value pairs, and value is the custom scalar Any, mapped to kotlin.Any.
     */
    private val settings: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledField.Builder(
            name = "raw",
            type = ObjectType.Builder(name = "CoremediaContextSetting").build().list().notNull(),
        ).selections(
            listOf(
                CompiledField.Builder(name = "key", type = CompiledStringType.notNull()).build(),
                CompiledField.Builder(name = "value", type = CustomScalarType("Any", "kotlin.Any").notNull()).build(),
            )
        ).build(),
    )

    /**
     * contentType is requested from every linkable, while each fragment adds a URL field only when
     * __typename matches its possibleTypes; the interactive type reads canonicalURI rather than
     * canonicalURL.
     */
    private val target: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledField.Builder(name = "contentType", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "CoremediaCollection", possibleTypes = listOf("CoremediaCollection"))
            .selections(listOf(CompiledField.Builder(name = "canonicalURL", type = CompiledStringType).build()))
            .build(),
        CompiledFragment.Builder(typeCondition = "CoremediaExternalLink", possibleTypes = listOf("CoremediaExternalLink"))
            .selections(listOf(CompiledField.Builder(name = "canonicalURL", type = CompiledStringType).build()))
            .build(),
        CompiledFragment.Builder(typeCondition = "CoremediaInteractive", possibleTypes = listOf("CoremediaInteractive"))
            .selections(listOf(CompiledField.Builder(name = "canonicalURI", type = CompiledStringType).build()))
            .build(),
    )

    /**
     * Only a CoremediaImage thumbnail returns originalInfo.url and alt; for any other type, only
     * __typename comes back.
     */
    private val thumbnailLink: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "CoremediaImage", possibleTypes = listOf("CoremediaImage"))
            .selections(
                listOf(
                    CompiledField.Builder(name = "originalInfo", type = ObjectType.Builder(name = "CoremediaImageInfo").build())
                        .selections(listOf(CompiledField.Builder(name = "url", type = CompiledStringType.notNull()).build()))
                        .build(),
                    CompiledField.Builder(name = "alt", type = CompiledStringType).build(),
                )
            )
            .build(),
    )

    /**
     * id and uri are requested from every teasable item, while settings, target and thumbnail are
     * requested only when the item is a CoremediaTeaser.
     */
    private val items: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledField.Builder(name = "id", type = CompiledIDType.notNull()).build(),
        CompiledField.Builder(name = "uri", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "CoremediaTeaser", possibleTypes = listOf("CoremediaTeaser"))
            .selections(
                listOf(
                    CompiledField.Builder(name = "contextSettings", type = ObjectType.Builder(name = "CoremediaContextSettings").build())
                        .selections(settings)
                        .build(),
                    CompiledField.Builder(name = "target", type = InterfaceType.Builder(name = "CoremediaLinkable").build())
                        .selections(target)
                        .build(),
                    CompiledField.Builder(name = "thumbnailLink", type = InterfaceType.Builder(name = "CoremediaLinkable").build())
                        .selections(thumbnailLink)
                        .build(),
                )
            )
            .build(),
    )

    /**
     * items is a non-null list of nullable entries, so a null element inside the list is allowed
     * but a null list is not.
     */
    private val h100Campaign: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledField.Builder(
            name = "items",
            type = InterfaceType.Builder(name = "CoremediaTeasable").build().list().notNull(),
        ).selections(items).build(),
        CompiledField.Builder(name = "contextSettings", type = ObjectType.Builder(name = "CoremediaContextSettings").build())
            .selections(settings)
            .build(),
    )

    /**
     * The response key is the alias h100Campaign rather than CoremediaCollection, and id comes
     * from the query's variable of that name instead of being fixed here.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "CoremediaCollection",
            type = ObjectType.Builder(name = "CoremediaCollection").build(),
        ).alias("h100Campaign")
            .arguments(listOf(CompiledArgument("id", CompiledVariable("id"), false)))
            .selections(h100Campaign)
            .build(),
    )
}
