/*
 * Builds the On Demand repository once per app. A private Retrofit client, pointed at the Terminus
 * base URL plus a versioned api path, is handed with the media settings to
 * NetworkModule.provideMediaDataRepository. The OkHttp client and the Gson used for responses also
 * come from NetworkModule.
 */
package au.net.rentatia.triplej.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.MediaDataSettings
import unnamed.NetworkModule
import unnamed.OnDemandRepository
import unnamed.TerminusConfig

/**
 * The On Demand content API (unnamed/OnDemandApi) on the Terminus server.
 */
@Module
@InstallIn(SingletonComponent::class)
object OnDemandApiModule {

    @Provides
    @Singleton
    fun provideOnDemandDataRepository(
        @ApplicationContext context: Context,
        terminusConfig: TerminusConfig,
        mediaDataSettings: MediaDataSettings,
    ): OnDemandRepository = NetworkModule.provideMediaDataRepository(
        provideRetrofit(context, terminusConfig),
        mediaDataSettings,
    )

    /**
     * The client of the Terminus server's versioned API, e.g. "<base>api/v2/", with RxJava 3 calls
     * and NetworkModule's Gson and OkHttp client (first commit: NetworkModule.provideRetrofit).
     */
    private fun provideRetrofit(context: Context, terminusConfig: TerminusConfig): Retrofit =
        Retrofit.Builder()
            .baseUrl(terminusConfig.baseUrl() + "api/" + terminusConfig.apiVariant().name.lowercase(Locale.ROOT) + "/")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(NetworkModule.provideOkHttpClient(context, terminusConfig, null))
            .addConverterFactory(GsonConverterFactory.create(NetworkModule.provideGson()))
            .build()
}
