/*
 * Wires the search area's network clients and the helper that combines them. An Apollo GraphQL
 * client feeds CampaignSource. Resource strings make a RecommendationsConfig, which sets the base
 * URL of a Retrofit service with a Gson converter and is also handed to
 * RecommendationsRepositoryImpl. RecommendationsHelper then gathers that repository together with
 * the on-demand, progress, read-status and user repositories, analytics, remote config, the clock
 * and an IO dispatcher.
 */
package au.net.rentatia.triplej.di

import android.content.Context
import au.net.rentatia.analytics.abcanalyticslibrary.idfv.IdfvProvider
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.Clock
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AndroidIdfvAnalyticsController
import unnamed.ArticleReadStatusRepository
import unnamed.CampaignSource
import unnamed.MediaDataSettings
import unnamed.OnDemandRepository
import unnamed.PlaybackPingListener
import unnamed.AnalyticsTracker2
import unnamed.PlaybackProgressRepository
import unnamed.RecommendationsApi
import unnamed.RecommendationsConfig
import unnamed.RecommendationsHelper
import unnamed.RecommendationsRepository
import unnamed.RecommendationsRepositoryImpl
import unnamed.ScreenAnalyticsController
import unnamed.UserRepository

/**
 * Bindings of the search area that no module of the first commit provides: the GraphQL client,
 * the recommendations API and helper, the analytics ids search sends, and the clock.
 * The servers' addresses are the settings in res/values/search.xml.
 */
@Module
@InstallIn(SingletonComponent::class)
object SearchAreaModule {

    /**
     * Built once per process; the server URL is read from resources only at that time.
     */
    @Provides
    @Singleton
    fun provideCampaignSource(@ApplicationContext context: Context): CampaignSource =
        CampaignSource(
            ApolloClient.Builder()
                .serverUrl(context.getString(R.string.graphql_server_url))
                .build()
        )

    /**
     * The IDFV, as the analytics SDK's AndroidIdfvAnalyticsController gives it.
     */
    @Provides
    fun provideAndroidIdfvAnalyticsController(): AndroidIdfvAnalyticsController =
        object : AndroidIdfvAnalyticsController {
            // A new IdfvProvider is made on each call, so each call asks a fresh provider for the
            // id.
            override fun getIdfv(context: Context): String = IdfvProvider(context).getIdfv()
        }

    /**
     * The analytics user id is the app tracker's Snowplow id.
     */
    @Provides
    fun providePlaybackPingListener(tracker: AnalyticsTracker2): PlaybackPingListener = tracker

    /**
     * Unscoped: each injection gets a new clock whose zone is the device default at the moment the
     * clock is made.
     */
    @Provides
    fun provideClock(): Clock = Clock.systemDefaultZone()

    /**
     * internal keeps this binding out of other Gradle modules' code; the two strings are read each
     * time it is injected.
     */
    @Provides
    internal fun provideRecommendationsConfig(@ApplicationContext context: Context): RecommendationsConfig =
        RecommendationsConfig(
            baseUrl = context.getString(R.string.recommendations_base_url),
            apiKey = context.getString(R.string.recommendations_api_key),
        )

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, throwing
     * IllegalArgumentException, so recommendations_base_url must keep one. With no client set,
     * Retrofit builds its own OkHttpClient.
     */
    @Provides
    @Singleton
    internal fun provideRecommendationsRepository(config: RecommendationsConfig): RecommendationsRepository =
        RecommendationsRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RecommendationsApi::class.java),
            config,
        )

    /**
     * The constructor takes its arguments by position, with Dispatchers.IO placed between the
     * remote config and the clock, so any change to this list must follow the constructor's order.
     */
    @Provides
    @Singleton
    fun provideRecommendationsHelper(
        recommendationsRepository: RecommendationsRepository,
        onDemandRepository: OnDemandRepository,
        playbackProgressRepository: PlaybackProgressRepository,
        articleReadStatusRepository: ArticleReadStatusRepository,
        userRepository: UserRepository,
        screenAnalyticsController: ScreenAnalyticsController,
        playbackPingListener: PlaybackPingListener,
        tripleJRemoteConfig: TripleJRemoteConfig,
        clock: Clock,
        mediaDataSettings: MediaDataSettings,
    ): RecommendationsHelper =
        RecommendationsHelper(
            recommendationsRepository,
            onDemandRepository,
            playbackProgressRepository,
            articleReadStatusRepository,
            userRepository,
            screenAnalyticsController,
            playbackPingListener,
            tripleJRemoteConfig,
            Dispatchers.IO,
            clock,
            mediaDataSettings,
        )
}
