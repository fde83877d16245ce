package unnamed

/**
 * Turns the home's rails and feature tiles into home list items.
 */
object FeatureTileMapper {

    /**
     * A rail of articles only becomes an article rail; any other rail is a video rail.
     */
    fun mapRail(rail: RailDto): RailItem {
        val items = rail.items.map { it.map() }
        return if (items.isNotEmpty() && items.all { it is HomeArticleItem }) {
            HomeArticleRailItem(
                rail.id, rail.title, rail.position, rail.backgroundSolid, rail.backgroundImage,
                rail.seeAllDeeplink, rail.analyticsTag, items.filterIsInstance<HomeArticleItem>()
            )
        } else {
            HomeVideoRailItem(
                rail.id, rail.title, rail.position, rail.backgroundSolid, rail.backgroundImage,
                rail.seeAllDeeplink, rail.analyticsTag, items
            )
        }
    }

    fun mapFeatureItem(item: FeatureItemDto): HomeFeatureItem =
        HomeFeatureItem(
            item.id, item.position, item.title, item.description, item.image, item.imageRatio,
            item.deeplink, item.actionText, item.analyticsTag
        )
}
