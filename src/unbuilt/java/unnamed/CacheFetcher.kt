/*
 * Declares batch loading of cache records for keys, with optional headers.
 */
package unnamed

import com.apollographql.apollo3.cache.normalized.api.CacheHeaders

interface CacheFetcher {
    fun loadAll(keys: Collection<String?>, cacheHeaders: CacheHeaders?): Collection<CacheRecord?>
}
