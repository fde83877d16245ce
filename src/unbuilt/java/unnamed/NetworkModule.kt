package unnamed

import com.google.gson.GsonBuilder
import android.content.Context

import au.net.rentatia.terminus.ondemand.api.config.CoreMediaEpisodeDeserialiser
import au.net.rentatia.terminus.ondemand.api.config.CoreMediaLinksDeserialiser

import java.io.File
import java.util.Locale

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    fun provideGson() = GsonBuilder()
        .d(CoreMediaLinks::class.java, CoreMediaLinksDeserialiser())
        .d(CoreMediaEpisode::class.java, CoreMediaEpisodeDeserialiser())
        .create()

    fun provideOkHttpClient(
        context: Context,
        terminusConfig: TerminusConfig,
        baseOkHttpClient: OkHttpClient?
    ): OkHttpClient {
        // When a base client is given, its builder is used so its settings are kept; otherwise a
        // fresh builder is used.
        val builder = (baseOkHttpClient?.newBuilder() ?: OkHttpClient.Builder())

        if (terminusConfig.cacheMode() !== CacheMode.DISABLED) {
            // 5 * 1024 * 1024 = 5,242,880 bytes, a 5 MiB disk cache in the api folder of the app
            // cache dir.
            val cacheSize = (5 * 1024 * 1024).toLong()
            val myCache = Cache(File(context.cacheDir, "api"), cacheSize)
            builder.cache(myCache)
        }

        // A null or blank key adds no interceptor.
        if (!terminusConfig.apiKey().isNullOrBlank()) {
            builder.a(
                ApiKeyInterceptor(terminusConfig.apiKey())
            )
        }

        builder.a(ClientIdentifierInterceptor(terminusConfig.clientIdentifier()))

        return builder.build()
    }

    fun provideMediaDataRepository(
        retrofit: Retrofit,
        mediaDataSettings: MediaDataSettings
    ): OnDemandRepository {
        val apiService = retrofit.create(OnDemandApi::class.java)
        return OnDemandRepositoryImpl(apiService, mediaDataSettings)
    }

    fun provideRetrofit(
        context: Context,
        terminusConfig: TerminusConfig,
        baseOkHttpClient: OkHttpClient?
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(terminusConfig.baseUrl() + "api/" + terminusConfig.apiVariant().name.toLowerCase(Locale.ROOT) + "/")
            .a(CallAdapterFactoryProvider.create())
            .g(provideOkHttpClient(context, terminusConfig, baseOkHttpClient))
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .build()
    }

}
