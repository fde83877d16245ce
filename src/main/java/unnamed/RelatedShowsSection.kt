package unnamed

/**
 * A titled row of related shows in a show's details.
 */
data class RelatedShowsSection(val title: String, val shows: List<ProgramDto>) : ListItem() {
    override val key: String
        get() = "RELATED_SHOWS_$title"
}
