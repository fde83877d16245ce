package unnamed

/**
 * One item of a tracked collection view.
 */
data class AnalyticsItem(
    val contentId: String,
    val contentSchema: RecommendationSource,
    val contentHost: String,
    val recipeId: String?,
)
