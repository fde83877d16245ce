package au.net.rentatia.triplej.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApplicationConfig
import unnamed.UserSessionApi

/**
 * The Hottest 100 functions (UserSessionApi) at the app's functions base URL.
 */
@Module
@InstallIn(SingletonComponent::class)
object Hottest100Module {

    @Provides
    @Singleton
    fun provideUserSessionApi(applicationConfig: ApplicationConfig): UserSessionApi =
        Retrofit.Builder()
            .baseUrl(applicationConfig.functionsBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(UserSessionApi::class.java)
}

/**
 * HottestNotificationViewModel's first login state: true, so it takes the state replayed to it (its
 * subscription starts on another thread, after the refresh it asks for may have answered).
 */
@Module
@InstallIn(ViewModelComponent::class)
object Hottest100ViewModelModule {

    @Provides
    fun provideH100AuthenticationInitialFetchValue(): Boolean = true
}
