package au.net.rentatia.triplej.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.threeten.bp.Clock
import unnamed.ApplicationConfig
import unnamed.NetworkModule2
import unnamed.SongRequestRepository
import unnamed.UserPreferences
import unnamed.ZendeskApi

/**
 * The song request and guest selector's request API and repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object SongRequestModule {

    @Provides
    @Singleton
    fun provideZendeskApi(@ApplicationContext context: Context, gson: Gson): ZendeskApi =
        NetworkModule2.provideZendeskApi(context, OkHttpClient(), gson)

    @Provides
    @Singleton
    fun provideSongRequestRepository(
        zendeskApi: ZendeskApi,
        userPreferences: UserPreferences,
        applicationConfig: ApplicationConfig,
        clock: Clock,
    ): SongRequestRepository = SongRequestRepository(zendeskApi, userPreferences, applicationConfig, clock)

    /**
     * False: the song request view model skips the login state replayed at its start and asks for a
     * fresh one (SongRequestViewModel's songRequestInitialFetchValue).
     */
    @Provides
    @Named("songRequestInitialFetchValue")
    fun provideSongRequestInitialFetchValue(): Boolean = false
}
