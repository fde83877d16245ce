package unnamed

import android.content.Context
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.Gson
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule2 {
    /**
     * Always false.
     */
    val isEnabled: Boolean
        get() = false

    @JvmStatic
    fun provideZendeskApi(context: Context, baseOkHttpClient: OkHttpClient, gson: Gson): ZendeskApi {
        // newBuilder shares the base client's connection pool and dispatcher, so this client adds
        // little overhead.
        val okHttpClient: OkHttpClient =
            baseOkHttpClient // We'll copy the base OkHttpClient to reuse its existing parameters
                .newBuilder() // Adds a disk cache
                .cache(
                    Cache(
                        File(context.cacheDir, "song-request-cache"),
                        2097152
                    )
                ) // It uses a directory and the maximum cache size in bytes
                .addNetworkInterceptor(HttpInterceptors.createInterceptor())
                .addInterceptor(HttpLoggingInterceptor(PriorityLogger(3)).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .build() // Builds the new OkHttpClient for this service

        val retrofit: Retrofit = Retrofit.Builder() // Creates the new Retrofit instance
            .baseUrl(context.getString(au.net.rentatia.triplej.R.string.support_api_url))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // create returns a proxy that implements ZendeskApi on top of this Retrofit instance and
        // client.
        return retrofit.create(ZendeskApi::class.java)
    }
}
