/*
 * Coil fetcher for a Drawable already in memory: vector drawables are drawn into a bitmap at the
 * request's config, size and scale, others pass through unchanged, and the result is tagged as
 * coming from memory.
 */
package unnamed

import coil.fetch.Fetcher
import coil.fetch.FetchResult
import coil.fetch.DrawableResult
import coil.decode.DataSource
import coil.request.Options
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal class DrawableFetcher(
  private val drawable: Drawable,
  private val options: Options,
) : Fetcher {

  class Factory : Fetcher.Factory<Drawable> {

    override fun create(data: Drawable, options: Options, imageLoader: ComposeRef): Fetcher {
      return DrawableFetcher(data, options)
    }
  }

  override suspend fun fetch(): FetchResult {
    val isVector = drawable.isVector()
    val finalDrawable = if (isVector) {
      val bitmap = DrawableConverter.toBitmap(
        drawable, options.config, options.size, options.scale, options.allowInexactSize,
      )
      BitmapDrawable(options.context.resources, bitmap)
    } else {
      drawable
    }
    // The second argument flags the image as sampled, which is true only for rasterized vectors.
    return DrawableResult(finalDrawable, isVector, DataSource.MEMORY)
  }
}
