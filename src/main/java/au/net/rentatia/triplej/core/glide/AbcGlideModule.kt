/*
 * Configures Glide for the whole app. Remote image loads go through an OkHttp client that logs
 * requests and keeps a disk cache in the app's cache directory. By default every request decodes
 * to a lower-memory pixel format on low-RAM devices. Glide calls applyOptions and
 * registerComponents itself while it initialises, and each registerComponents call builds a fresh
 * client through createOkHttpClient.
 */
package au.net.rentatia.triplej.core.glide

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.Cache
import com.bumptech.glide.load.DecodeFormat as ImageDecodeFormat
import com.bumptech.glide.load.model.GlideUrl as RemoteImageModel
import com.bumptech.glide.module.AppGlideModule as CustomGlideModule
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import unnamed.PriorityLogger
import java.io.File
import java.io.InputStream

@GlideModule
internal class AbcGlideModule : CustomGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // replace removes any loaders already registered for the GlideUrl to InputStream pair and
        // installs the OkHttp factory, so remote URL fetches use the client built below.
        registry.replace(
            RemoteImageModel::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(createOkHttpClient(context))
        )
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val am = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        // RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888, so a 1000x1000 image needs
        // about 2 MB instead of 4 MB. Hardware bitmaps are turned off for every request by
        // default.
        builder.setDefaultRequestOptions(
            ImageRequestOptions()
                .format(if (am.isLowRamDevice) ImageDecodeFormat.PREFER_RGB_565 else ImageDecodeFormat.PREFER_ARGB_8888)
                .disallowHardwareConfig()
        )
    }

    fun createOkHttpClient(context: Context): OkHttpClient {
        // BASIC logs each request line and response status with its timing, but no headers or
        // bodies.
        val logging = LoggingInterceptor(PriorityLogger(Log.DEBUG)).apply { setLevel(LoggingInterceptor.Level.BASIC) }

        return OkHttpClient.Builder()
            .addInterceptor(logging)
            // Set the cache to 5 MiB for glide images
            .cache(Cache(File(context.cacheDir, "glide-cache"), 5L * 1024 * 1024))
            .build()
    }
}
