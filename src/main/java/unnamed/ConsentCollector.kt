package unnamed

/**
 * Decides whether the consent dialog shows and keeps the user's choice.
 */
class ConsentCollector(private val dataSource: ConsentDataSource) {

    /**
     * The dialog shows once, unless forced.
     */
    suspend fun shouldShow(forceShow: Boolean): Boolean = forceShow || !dataSource.isShown()

    suspend fun saveSelections(categories: Set<ConsentCategory>) {
        dataSource.saveCategories(categories)
    }

    suspend fun markAsShown() {
        dataSource.markAsShown()
    }

    /**
     * Hands each stored set of categories to [onSelections], now and after every change, until the
     * calling coroutine is cancelled.
     */
    suspend fun collectSelections(onSelections: (Set<ConsentCategory>) -> Unit) {
        dataSource.observeCategories().collect { onSelections(it) }
    }
}
