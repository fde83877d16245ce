/*
 * One recommended entry with three string identifiers, compared by value equality.
 */
package au.net.rentatia.recommendationsv2.models

data class RecommendationsItem(val itemId: String, val recipeId: String, val rId: String)
