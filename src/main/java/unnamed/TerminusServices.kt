/*
 * getService joins a Gson from createGson with an OkHttp client from createOkHttpClient, under a
 * base URL derived from the config. Each call to getService builds fresh Gson, OkHttp and Retrofit
 * instances, and all of their caches point at the same directory.
 */
package unnamed

import android.content.Context
import au.net.rentatia.terminus.api.model.Links
import au.net.rentatia.terminus.api.model.LiveTrack
import au.net.rentatia.terminus.api.model.Property
import au.net.rentatia.terminus.api.model.deserialisers.LinksDeserialiser
import au.net.rentatia.terminus.api.model.deserialisers.LiveTrackDeserializer
import au.net.rentatia.terminus.api.model.deserialisers.PropertyListDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.Locale
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the [TerminusApi] client from a [TerminusConfig]: Gson with the Terminus deserialisers
 * (links, live tracks, the uiProperties list), the config's API key and client identifier on every
 * request, and a 5 MiB response cache unless the config disables it.
 */
object TerminusServices {

    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes of disk cache.
     */
    private const val CACHE_SIZE_BYTES = 5L * 1024 * 1024

    /**
     * The Property list adapter is registered for the exact parameterised type List<Property>, so
     * Gson uses it only for values of that type.
     */
    fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Links::class.java, LinksDeserialiser())
        .registerTypeAdapter(LiveTrack::class.java, LiveTrackDeserializer())
        .registerTypeAdapter(TypeToken.getParameterized(List::class.java, Property::class.java).type, PropertyListDeserializer())
        .create()

    fun createOkHttpClient(context: Context, terminusConfig: TerminusConfig): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (terminusConfig.cacheMode() != CacheMode.DISABLED) {
            // Every cache mode except DISABLED enables the cache, which is stored under
            // cacheDir/terminus.
            builder.cache(Cache(File(context.cacheDir, "terminus"), CACHE_SIZE_BYTES))
        }
        // A null or blank key adds no key interceptor at all.
        if (!terminusConfig.apiKey().isNullOrBlank()) {
            builder.addInterceptor(ApiKeyInterceptor(terminusConfig.apiKey()))
        }
        // Application interceptors run in the order they were added: the API key first, then the
        // client identifier.
        builder.addInterceptor(ClientIdentifierInterceptor(terminusConfig.clientIdentifier()))
        return builder.build()
    }

    /**
     * For example, a base URL "X/" with V2 gives "X/api/v2/"; Retrofit needs that trailing slash,
     * and Locale.ROOT keeps the lowercasing the same whatever the device locale.
     */
    fun getService(context: Context, terminusConfig: TerminusConfig): TerminusApi =
        Retrofit.Builder()
            .baseUrl(terminusConfig.baseUrl() + "api/" + terminusConfig.apiVariant().name.lowercase(Locale.ROOT) + "/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(createOkHttpClient(context, terminusConfig))
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
            .create(TerminusApi::class.java)
}
