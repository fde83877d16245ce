/*
 * Contract for saving, clearing and observing the selected consent categories, plus a suspending
 * enabled check.
 */
package unnamed

interface CategoryStore {
    suspend fun saveCategories(categories: Set<ConsentCategory>)
    suspend fun clearCategories()
    suspend fun isEnabled(): Boolean
    fun observeCategories(): ValueStream<Set<ConsentCategory>>
}
