/*
 * Builds the nested query selections for a playlist teaser and exposes them as fields. The top
 * level asks for publicationDate, duration, the program's thumbnailLink image, the non-null
 * renditions list and shortTeaserText's plain text. Each nested list is declared before the lists
 * that use it, because object properties initialize in order. An earlier reference to a later one
 * would see it still unset. The image and rendition selections ask for __typename and use inline
 * fragments on CoremediaImage and CoremediaRendition, so picture and file metadata fields apply
 * only when the returned object has that type.
 */
package unnamed

internal object PlaylistSelections {

    private val imageSelections = listOf(
            DirectiveHolder.Builder("__typename", Types.nonNull(Scalars.string)).build(),
            InlineFragment.Builder("CoremediaImage", listOf("CoremediaImage"))
                .selections(ImageFragmentSelections.pictureSelections)
                .build()
    )

    private val thumbnailLinkSelections = listOf(
            DirectiveHolder.Builder("thumbnailLink", ThumbnailLinkTypes.type)
                .selections(imageSelections)
                .build()
    )

    private val renditionSelections = listOf(
            DirectiveHolder.Builder("__typename", Types.nonNull(Scalars.string)).build(),
            InlineFragment.Builder("CoremediaRendition", listOf("CoremediaRendition"))
                .selections(FileMetadataFields.fields)
                .build()
    )

    private val plainTextSelections = listOf(
        DirectiveHolder.Builder("plainText", Scalars.string).build()
    )

    private val teaserSelections = listOf(
        DirectiveHolder.Builder("publicationDate", Scalars.string).build(),
        DirectiveHolder.Builder("program", ProgramTypes.type)
            .selections(thumbnailLinkSelections)
            .build(),
        DirectiveHolder.Builder(
            "renditions",
            Types.nonNull(Types.list(RenditionTypes.type))
        )
            .selections(renditionSelections)
            .build(),
        DirectiveHolder.Builder("duration", DurationTypes.type).build(),
        DirectiveHolder.Builder("shortTeaserText", TeaserTextTypes.type)
            .selections(plainTextSelections)
            .build()
    )

    val fields get() = teaserSelections
}
