package unnamed

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.SimpleCache

object CacheHolder {
    private var cache: SimpleCache? = null
    private val cacheEvictor = Ua1(5 * 1024 * 1024L) // 5 MB cache

    fun getCache(context: Context): SimpleCache {
        // Built on the first call and reused. Later contexts never change the cache directory.
        if (cache == null) {
            val databaseProvider = pl0(context)
            cache = SimpleCache(context.cacheDir, cacheEvictor, databaseProvider)
        }
        return cache!!
    }
}
