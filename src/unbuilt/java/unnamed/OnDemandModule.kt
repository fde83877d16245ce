package unnamed

import android.content.Context
import android.content.SharedPreferences

object OnDemandModule {

    fun provideDispatcher(): rT = za0.b()

    /**
     * Exposes the implementation only as its interface type.
     */
    fun asFavouritesDao(impl: FavouritesRepositoryImpl): FavouriteShowsService = impl

    fun asFavouritesStore(impl: FavouritesStore): FavouritesStore2 = impl

    /**
     * Private mode keeps these preferences to this app. Renaming the file leaves saved favourites
     * behind.
     */
    fun provideFavouritesPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("au.net.rentatia.triplej.ondemand.storage.favourites", Context.MODE_PRIVATE)
}
