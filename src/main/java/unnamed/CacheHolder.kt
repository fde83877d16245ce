/*
 * Lazily creates one SimpleCache in the app cache directory, evicting least recently used data
 * past 5 MB, and returns that same instance on every later getCache call.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

object CacheHolder {
    private var cache: SimpleCache? = null
    private val cacheEvictor = LeastRecentlyUsedCacheEvictor(5 * 1024 * 1024L) // 5 MB cache

    fun getCache(context: Context): SimpleCache {
        // Only the first call's context is used to build the cache.
        if (cache == null) {
            val databaseProvider = StandaloneDatabaseProvider(context)
            cache = SimpleCache(context.cacheDir, cacheEvictor, databaseProvider)
        }
        return cache!!
    }
}
