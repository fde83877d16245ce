package unnamed

interface CacheFetcher {
    /**
     * Keys and returned records may be null, and cacheHeaders is optional.
     */
    fun loadAll(keys: Collection<String?>, cacheHeaders: CacheHeaders?): Collection<CacheRecord?>
}
