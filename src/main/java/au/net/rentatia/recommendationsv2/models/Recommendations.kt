/*
 * Recommendation module result: module and variant identifiers, a display label and a deduplicated
 * set of items.
 */
package au.net.rentatia.recommendationsv2.models

data class Recommendations(val moduleId: String, val variantId: String, val label: String, val items: Set<RecommendationsItem>)
