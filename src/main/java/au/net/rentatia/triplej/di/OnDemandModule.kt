package au.net.rentatia.triplej.di

import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import unnamed.FeatureFlag
import unnamed.FeatureFlagImpl
import unnamed.IOnDemandRepository
import unnamed.MediaBrowserSource
import unnamed.MediaDataSettings
import unnamed.MimeTypeWhitelist
import unnamed.OnDemandMediaBrowser
import unnamed.OnDemandRepository2

/**
 * Bindings of the On Demand screens that no first-commit module provides. The content API itself
 * (OnDemandRepository) comes from OnDemandApiModule.
 */
@Module
@InstallIn(SingletonComponent::class)
object OnDemandModule {

    @Provides
    fun provideOnDemandRepository(repository: OnDemandRepository2): IOnDemandRepository = repository

    /**
     * Which media files the app plays, from remote config (DependencyProviders'
     * createRemoteConfigProvider).
     */
    @Provides
    fun provideMediaDataSettings(remoteConfig: TripleJRemoteConfig): MediaDataSettings =
        MimeTypeWhitelist(remoteConfig)

    @Provides
    fun provideFeatureFlag(impl: FeatureFlagImpl): FeatureFlag = impl

    /**
     * The on-demand part of the audio service's browse tree (Android Auto).
     */
    @Provides
    @IntoSet
    fun provideOnDemandMediaBrowser(repository: OnDemandRepository2, remoteConfig: TripleJRemoteConfig): MediaBrowserSource =
        OnDemandMediaBrowser(repository, remoteConfig)

    /**
     * A plain Gson for what the app stores as JSON (On Demand favourites, search history).
     */
    @Provides
    fun provideGson(): Gson = Gson()
}
