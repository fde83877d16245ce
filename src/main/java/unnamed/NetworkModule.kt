/*
 * Supplies the pieces the On Demand API client is built from. Gson gets custom deserialisers for
 * CoreMediaLinks and CoreMediaEpisode. The OkHttp client is configured from TerminusConfig. The
 * repository wraps an OnDemandApi that the given Retrofit generates.
 */
package unnamed

import com.google.gson.GsonBuilder
import android.content.Context

import au.net.rentatia.terminus.ondemand.api.config.CoreMediaEpisodeDeserialiser
import au.net.rentatia.terminus.ondemand.api.config.CoreMediaLinksDeserialiser

import java.io.File

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Parts of the On Demand content API's client; au.net.rentatia.triplej.di.OnDemandApiModule builds
 * the Retrofit client from them and provides the API (this object is not a Dagger module).
 */
object NetworkModule {

    fun provideGson() = GsonBuilder()
        .registerTypeAdapter(CoreMediaLinks::class.java, CoreMediaLinksDeserialiser())
        .registerTypeAdapter(CoreMediaEpisode::class.java, CoreMediaEpisodeDeserialiser())
        .create()

    fun provideOkHttpClient(
        context: Context,
        terminusConfig: TerminusConfig,
        baseOkHttpClient: OkHttpClient?
    ): OkHttpClient {
        // Starting from the base client's builder keeps its settings and interceptors, and the
        // ones added below come after them; with no base client a plain builder is used.
        val builder = (baseOkHttpClient?.newBuilder() ?: OkHttpClient.Builder())

        // Enum constants are singletons, so identity inequality behaves like !=.
        if (terminusConfig.cacheMode() !== CacheMode.DISABLED) {
            // 5 * 1024 * 1024 = 5,242,880 bytes, computed as an Int well below overflow and then
            // widened.
            val cacheSize = (5 * 1024 * 1024).toLong()
            val myCache = Cache(File(context.cacheDir, "api"), cacheSize)
            builder.cache(myCache)
        }

        // A null, empty or whitespace-only key such as "  " adds no key interceptor at all.
        if (!terminusConfig.apiKey().isNullOrBlank()) {
            builder.addInterceptor(
                ApiKeyInterceptor(terminusConfig.apiKey())
            )
        }

        // Always added, and after the key interceptor, so when both are present they run in that
        // order.
        builder.addInterceptor(ClientIdentifierInterceptor(terminusConfig.clientIdentifier()))

        return builder.build()
    }

    fun provideMediaDataRepository(
        retrofit: Retrofit,
        mediaDataSettings: MediaDataSettings
    ): OnDemandRepository {
        val apiService = retrofit.create(OnDemandApi::class.java)
        return OnDemandRepositoryImpl(apiService, mediaDataSettings)
    }

}
