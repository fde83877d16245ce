package unnamed

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * Caches the composable content lambda of each item by its key.
 */
internal class LazyItemContentFactory(
    private val saveableStateHolder: SaveableStateHolder,
    val itemProvider: () -> LazyItemProvider
) {
    private val contentCache = mutableMapOf<Any, CachedItemContent>()

    /**
     * Returns the cached composable lambda for the item with the given key.
     * A new lambda is created when the item was not cached before or when its index
     * or content type changed.
     */
    fun getContent(index: Int, key: Any, contentType: Any?): @Composable () -> Unit {
        // The lambda is reused only if index and content type still match; otherwise the entry is
        // replaced and callers get a new lambda.
        val cachedItem = contentCache[key]
        return if (cachedItem != null && cachedItem.index == index &&
            cachedItem.contentType == contentType
        ) {
            cachedItem.getOrCreateContent()
        } else {
            val newCachedItem = CachedItemContent(index, key, contentType)
            contentCache[key] = newCachedItem
            newCachedItem.getOrCreateContent()
        }
    }

    fun getContentType(key: Any?): Any? {
        // A key not in the cache is looked up in the provider; -1 means the provider no longer has
        // it.
        if (key == null) {
            return null
        }
        val cachedItem = contentCache[key]
        return if (cachedItem != null) {
            cachedItem.contentType
        } else {
            val provider = itemProvider()
            val index = provider.getIndex(key)
            if (index != -1) {
                provider.getContentType(index)
            } else {
                null
            }
        }
    }

    /**
     * A single cached item. Its content lambda is dropped once the item leaves the composition.
     */
    inner class CachedItemContent(
        index: Int,
        val key: Any,
        val contentType: Any?
    ) {
        /**
         * The last known index of this item; updated when the item is found at another position.
         */
        var index = index
            private set
        private var content: (@Composable () -> Unit)? = null

        fun getOrCreateContent(): @Composable () -> Unit {
            return content ?: createContent().also {
                content = it
            }
        }

        fun createContent(): @Composable () -> Unit = @Composable {
            val currentProvider = itemProvider()

            // the item may have moved since it was cached, so look it up by its key again
            var updatedIndex = index
            // The bounds check comes first so getKey is never called with an out-of-range index.
            // Example: cached at 3, item now at 5, so getKey(3) differs, getIndex returns 5 and
            // index becomes 5.
            if (updatedIndex >= currentProvider.itemCount ||
                currentProvider.getKey(updatedIndex) != key
            ) {
                updatedIndex = currentProvider.getIndex(key)
                if (updatedIndex != -1) {
                    index = updatedIndex
                }
            }
            // When the key is gone (-1), no item is emitted, but the dispose effect below is still
            // registered.
            if (updatedIndex != -1) {
                ItemContent(
                    itemProvider = currentProvider,
                    saveableStateHolder = RM2(saveableStateHolder),
                    index = updatedIndex,
                    key = RM2(key)
                )
            }

            DisposableEffect(key) {
                onDispose {
                    // Clearing the lambda makes the next getOrCreateContent build a fresh one; the
                    // cache entry itself stays in the map.
                    content = null
                }
            }
        }
    }
}
