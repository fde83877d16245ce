/*
 * Builds the GraphQL selection lists for image fragments; pictureSelections adds a picture field
 * that nests imageSelections, plus alt.
 */
package unnamed

object ImageFragmentSelections {
    val imageSelections = listOf(
        DirectiveHolder.Builder("__typename", ResponseFields.nonNull(Scalars.stringType())).build(),
        InlineFragment.Builder("CoremediaImage", listOf("CoremediaImage")).
            selections(CoremediaImageFragmentSelections.fields())
            .build()
    )
    /**
     * This initializer reads imageSelections, so that property must stay declared above it because
     * object properties initialize in order.
     */
    val pictureSelections = listOf(
        DirectiveHolder.Builder("__typename", ResponseFields.nonNull(Scalars.stringType())).build(),
        InlineFragment.Builder("CoremediaImage", listOf("CoremediaImage")).
            selections(CoremediaImageFragmentSelections.fields())
            .build(),
        DirectiveHolder.Builder("picture", CoreMediaImageType.coreMediaImage).
            selections(
                imageSelections
            ).build(),
        DirectiveHolder.Builder("alt", Scalars.stringType()).build()
    )
}
