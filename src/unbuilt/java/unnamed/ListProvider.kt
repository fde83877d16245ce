/*
 * Declares how lists of non-null items of type A are loaded: whole or by page and token from a
 * ListSource, from a request, cache, key, params or action, and as a single item. The methods that
 * take a request, key or cache may return null; the others return a non-null list.
 */
package unnamed

interface ListProvider<A : Any> {
    fun loadList(
        source: ListSource,
        query: ListQuery,
        options: ListOptions
    ): List<A>

    fun loadListPage(
        source: ListSource,
        query: ListQuery,
        options: ListOptions,
        page: Int,
        pageToken: PageToken
    ): List<A>

    /**
     * The nullable result allows no list to be returned here, unlike loadList.
     */
    fun loadListForRequest(
        request: ListRequest,
        sink: ListCallback
    ): List<A>?

    fun loadCachedList(
        source: ListSource,
        query: ListQuery,
        options: ListOptions
    ): List<A>?

    fun loadListByKey(
        key: ListKey,
        callback: ListCallback
    ): List<A>?

    fun loadListFromSource(
        source: ListSource,
        sink: ListSink
    ): List<A>

    /**
     * Takes a ListParams instead of a query and options.
     */
    fun loadListWithParams(
        source: ListSource,
        params: ListParams
    ): List<A>

    fun loadListFromAction(action: ListSource.Action): List<A>

    fun loadMoreItems(
        source: ListSource,
        params: ListParams
    ): List<A>

    /**
     * Returns a single item rather than a list.
     */
    fun loadItem(
        item: ListItem,
        callback: ListCallback
    ): A
}
