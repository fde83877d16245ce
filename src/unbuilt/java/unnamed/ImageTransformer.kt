/*
 * Declares a suspending bitmap transform taking a size, plus a string cache key.
 */
package unnamed

import android.graphics.Bitmap

interface ImageTransformer {
  suspend fun transform(input: Bitmap, size: kI2): Bitmap
  fun cacheKey(): String
}
