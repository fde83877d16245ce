/*
 * Suspending keyword-search contract whose page argument defaults to zero when omitted.
 */
package au.net.rentatia.search

interface CoreSearch {
    suspend fun searchBy(keyword: String, page: Int = DEFAULT_PAGE): SearchResult

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
