/*
 * A HomeItem carrying a titled ProgramDto list for one ContentSection.
 */
package unnamed

data class HomeShowListItem(
    val type: ContentSection,
    val titleStartDrawableRes: Int? = null,
    val titleRes: Int,
    val showList: List<ProgramDto>,
    val showSeeAllButton: Boolean = true
): HomeItem()
