package au.net.rentatia.triplej.search.di

import android.content.Context
import android.content.SharedPreferences
import au.net.rentatia.search.SingleIndexSearchContext
import au.net.rentatia.search.singleIndex.SingleIndexSearchBuilder
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.search.datasource.storage.SearchHistoryStorage
import au.net.rentatia.triplej.search.datasource.storage.SharedPrefsSearchHistoryStorage
import dagger.Module
import dagger.Provides
import unnamed.AndroidIdfvAnalyticsController

@Module
object SearchModule {

    /**
     * Binds the interface to the SharedPreferences-backed implementation.
     */
    @Provides
    @JvmStatic
    fun providesSearchHistoryStorage(impl: SharedPrefsSearchHistoryStorage):
            SearchHistoryStorage {
        return impl
    }

    @Provides
    @JvmStatic
    fun providesSharedPreferences(context: Context): SharedPreferences {
        // Any SharedPreferences injected through this module gets this private file.
        return context.getSharedPreferences(
            "au.net.rentatia.triplej.search.datasource.storage.search",
            Context.MODE_PRIVATE
        )
    }

    /**
     * There is no scope annotation, so each injection builds a new search context.
     */
    @Provides
    fun provideSearchContext(
        context: Context,
        androidIdfvAnalyticsController: AndroidIdfvAnalyticsController,
        tripleJRemoteConfig: TripleJRemoteConfig
    ): SingleIndexSearchContext {
        val siteId = "YOUR_SEARCH_APP_ID"
        val indexKey = "YOUR_SEARCH_API_KEY"
        // The index name is read from remote config each time a context is built.
        val indexId = tripleJRemoteConfig.getSearchIndexName()
        val idfv = androidIdfvAnalyticsController.getIdfv(context)
        return SingleIndexSearchContext(indexId, null, context, siteId, indexKey, idfv)
    }

    @Provides
    fun provideSingleIndexSearchBuilder(
        searchContext: SingleIndexSearchContext
    ): SingleIndexSearchBuilder {
        return SingleIndexSearchBuilder(searchContext)
    }
}
