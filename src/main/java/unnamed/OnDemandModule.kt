/*
 * Hilt module in the singleton component that supplies the IO dispatcher, exposes
 * FavouritesRepositoryImpl as FavouriteShowsService and FavouritesStore as FavouritesStore2, and
 * provides a private SharedPreferences file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object OnDemandModule {

    /**
     * The qualifier of the favourites' preferences.
     */
    const val FAVOURITES_PREFERENCES = "au.net.rentatia.triplej.ondemand.storage.favourites"

    @Provides
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun asFavouritesDao(impl: FavouritesRepositoryImpl): FavouriteShowsService = impl

    @Provides
    fun asFavouritesStore(impl: FavouritesStore): FavouritesStore2 = impl

    @Provides
    @Named(FAVOURITES_PREFERENCES)
    fun provideFavouritesPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(FAVOURITES_PREFERENCES, Context.MODE_PRIVATE)
}
