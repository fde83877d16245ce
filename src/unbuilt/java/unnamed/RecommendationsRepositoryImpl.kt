package unnamed

import au.net.rentatia.recommendationsv2.models.Recommendations
import au.net.rentatia.recommendationsv2.models.RecommendationsItem
import au.net.rentatia.recommendationsv2.models.Resource
import kotlinx.coroutines.coroutineScope

@Scoped
internal class RecommendationsRepositoryImpl(
    private val recommendationsService: RecommendationsApi,
    private val recommendationsConfig: RecommendationsConfig,
) : RecommendationsRepository {
    override suspend fun getRecommendationsByModule(
        module: String?,
        limit: Int,
        context: String?,
        userId: String?,
        accountId: String?,
        subprofileId: String?,
        excludes: Set<String>?,
        includes: Set<String>?,
    ): Resource<Recommendations> =
        coroutineScope {
            // A failure from safeApiCall is passed on with its response unchanged. On success, a
            // null response or missing field becomes a placeholder string, so Recommendations
            // never receives null.
            when (
                val recommendations =
                    safeApiCall {
                        recommendationsService.fetchRecommendations(
                            moduleId = module,
                            apiKey = recommendationsConfig.apiKey,
                            RecommendationsRequestBody(
                                maxItems = limit,
                                context = context,
                                userId = userId,
                                accountId = accountId,
                                subprofileId = subprofileId,
                                filter = createFilter(excludes, includes),
                            ),
                        )
                    }
            ) {
                is Resource.Success ->
                    Resource.Success(
                        recommendations.response.let { response ->
                            Recommendations(
                                response?.moduleId ?: MODULE_ID_MISSING,
                                response?.variantId ?: VARIANT_ID_MISSING,
                                response?.label ?: LABEL_MISSING,
                                toRecommendationsItems(response?.items),
                            )
                        },
                    )
                is Resource.Failure -> Resource.Failure(recommendations.response)
            }
        }

    /**
     * Returns null when both sets are null or empty. Otherwise an empty set is sent as null. For
     * example, excludes {} and includes {"a"} give ContentFilter(excludes = null, includes =
     * {"a"}).
     */
    fun createFilter(
        excludes: Set<String>?,
        includes: Set<String>?,
    ): ContentFilter? =
        if (excludes.isNullOrEmpty() && includes.isNullOrEmpty()) {
            null
        } else {
            ContentFilter(
                excludes = excludes?.ifEmpty { null },
                includes = includes?.ifEmpty { null },
            )
        }

    /**
     * Items lacking a link or a title are dropped. A null list gives an empty set.
     */
    fun toRecommendationsItems(
        recommendationsItemsResponse: List<RecommendationsItemResponse>?,
    ): Set<RecommendationsItem> {
        if (recommendationsItemsResponse == null) {
            return emptySet()
        }
        // mutableSetOf keeps insertion order, so response order is kept and an equal item added
        // again is stored once.
        val recommendationsItems = mutableSetOf<RecommendationsItem>()
        recommendationsItemsResponse.forEach { recommendationsItem ->
            recommendationsItem.link?.let { link ->
                recommendationsItem.title?.let { title ->
                    recommendationsItems.add(
                        RecommendationsItem(
                            id = link.g1("/"),
                            title = title,
                            link = link,
                        ),
                    )
                }
            }
        }
        return recommendationsItems
    }

    private companion object {
        const val MODULE_ID_MISSING = "missing moduleId"
        const val VARIANT_ID_MISSING = "missing variantId"
        const val LABEL_MISSING = "missing label"
    }
}
