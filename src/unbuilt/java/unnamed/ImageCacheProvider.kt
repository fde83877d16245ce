package unnamed

import android.content.Context

/**
 * This class is responsible for providing a single instance of the [ImageCache] class
 * stored in an "image_cache" folder of the context's cache directory.
 */
internal object ImageCacheProvider {

  private var imageCache: ImageCache? = null

  @Synchronized
  fun getImageCache(context: Context): ImageCache {
    // The cache is built on the first call. @Synchronized stops concurrent first calls from
    // building two caches.
    return imageCache ?: ImageCache.Builder()
      .directory(
        ContextExtensions.cacheDirectory(context).resolve("image_cache")
      )
      .build()
      .also { imageCache = it }
  }
}
