package unnamed

import au.net.rentatia.recommendationsv2.models.Recommendations
import au.net.rentatia.recommendationsv2.models.Resource

/**
 * Personalised recommendations from the recommendations API. [module] is the recipe (module) id
 * asked for; the other arguments narrow the request and are left out when null.
 */
interface RecommendationsRepository {
    suspend fun getRecommendationsByModule(
        module: String,
        limit: Int = DEFAULT_LIMIT,
        context: String? = null,
        userId: String? = null,
        accountId: String? = null,
        subprofileId: String? = null,
        excludes: Set<String>? = null,
        includes: Set<String>? = null,
    ): Resource<Recommendations>

    companion object {
        /**
         * As many items as a recommendations list shows.
         */
        const val DEFAULT_LIMIT = 10
    }
}
