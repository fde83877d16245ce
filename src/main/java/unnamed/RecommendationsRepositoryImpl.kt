/*
 * Fetches recommendations for a module from the API and turns the reply into app models. The
 * suspend entry point builds a request body, with createFilter deciding whether a content filter
 * is sent, and calls the service through safeApiCall. On success, toRecommendationsItems maps the
 * payload, and placeholder strings fill in any missing id or label. A failure is passed on with
 * its response.
 */
package unnamed

import au.net.rentatia.recommendationsv2.models.Recommendations
import au.net.rentatia.recommendationsv2.models.RecommendationsItem
import au.net.rentatia.recommendationsv2.models.Resource
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
internal class RecommendationsRepositoryImpl(
    private val recommendationsService: RecommendationsApi,
    private val recommendationsConfig: RecommendationsConfig,
) : RecommendationsRepository {
    override suspend fun getRecommendationsByModule(
        module: String,
        limit: Int,
        context: String?,
        userId: String?,
        accountId: String?,
        subprofileId: String?,
        excludes: Set<String>?,
        includes: Set<String>?,
    ): Resource<Recommendations> =
        coroutineScope {
            // A null response still counts as success and gives the three placeholders with an
            // empty item set.
            when (
                val recommendations =
                    safeApiCall {
                        // The API key comes from config, while the body carries the limit, the
                        // user identifiers and the optional filter.
                        recommendationsService.fetchRecommendations(
                            module = module,
                            apiKey = recommendationsConfig.apiKey,
                            RecommendationsRequestBody(
                                limit = limit,
                                context = context,
                                userid = userId,
                                accountid = accountId,
                                subprofileid = subprofileId,
                                contentfilter = createFilter(excludes, includes),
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
                                toRecommendationsItems(response?.items, module),
                            )
                        },
                    )
                is Resource.Failure<*> -> Resource.Failure(recommendations.response)
            }
        }

    /**
     * Returns null when both sets are null or empty. Otherwise an empty set becomes null, so
     * excludes {"a"} with includes {} gives excludes {"a"} and includes null.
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
     * Items lacking a link or a title are dropped. A null list gives an empty set. Each item's id
     * is the last path segment of its link, and its recipe is the module that was asked for.
     */
    fun toRecommendationsItems(
        recommendationsItemsResponse: List<RecommendationsItemResponse>?,
        recipeId: String,
    ): Set<RecommendationsItem> {
        if (recommendationsItemsResponse == null) {
            return emptySet()
        }
        // A set, so items that compare equal are kept once.
        val recommendationsItems = mutableSetOf<RecommendationsItem>()
        // A link "shows/abc" gives itemId "abc", and a link with no slash is used whole as the id.
        recommendationsItemsResponse.forEach { recommendationsItem ->
            recommendationsItem.link?.let { link ->
                recommendationsItem.title?.let { title ->
                    recommendationsItems.add(
                        RecommendationsItem(
                            itemId = link.substringAfterLast("/"),
                            recipeId = recipeId,
                            rId = link,
                        ),
                    )
                }
            }
        }
        return recommendationsItems
    }

    /**
     * Placeholders used when the response, or one of its fields, is null.
     */
    private companion object {
        const val MODULE_ID_MISSING = "missing moduleId"
        const val VARIANT_ID_MISSING = "missing variantId"
        const val LABEL_MISSING = "missing label"
    }
}
