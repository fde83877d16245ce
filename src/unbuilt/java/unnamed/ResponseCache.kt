/*
 * Base for caches linked into a singly linked chain through next; appendCache walks to the tail
 * and attaches the new cache there, returning the head.
 */
package unnamed

import com.apollographql.apollo3.cache.normalized.api.CacheHeaders

abstract class ResponseCache: CacheFetcher {
  var next: ResponseCache? = null

  /**
   * @return this cache, for chain-ability
   */
  fun appendCache(cache: ResponseCache): ResponseCache {
    var last: ResponseCache = this

    while (last.next != null) {
      last = last.next!!
    }

    last.next = cache

    return this
  }

  abstract fun varyHeaders(records: Collection<CacheRecord>, cacheHeaders: CacheHeaders) : Set<String>

  companion object {
    const val REGEX_META_CHARS = "()^\$.*?+{}"
  }
}
