/*
 * Defines reusable GraphQL field selections for teasers. idSelections asks for __typename, id and
 * uri, and adds teaser fields through an inline fragment on CoremediaTeaser. selections nests
 * those under the non-null list field items.
 */
package unnamed

internal object CoremediaTeaserSelections {

    val idSelections = listOf(
            DirectiveHolder.Builder("__typename", Types.nonNull(Scalars.string)).build(),
            DirectiveHolder.Builder("id", Types.nonNull(PrimaryKeys.idKey)).build(),
            DirectiveHolder.Builder("uri", Types.nonNull(Scalars.string)).build(),
            InlineFragment.Builder("CoremediaTeaser", listOf("CoremediaTeaser"))
                .selections(TeaserSelections.selections)
                .build()
    )

    private val itemsSelections = listOf(
        DirectiveHolder.Builder(
            "items",
            Types.nonNull(Types.list(ThumbnailLinkTypes.type))
        )
            .selections(idSelections)
            .build()
    )

    internal const val ITEM_LIMIT = 8

    /**
     * Returns the same prebuilt list on every access.
     */
    val selections get() = itemsSelections
}
