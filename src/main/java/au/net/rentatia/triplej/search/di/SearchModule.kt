/*
 * Adds the search dependencies to the app-wide Hilt graph. It binds the history storage interface
 * to the SharedPreferences-backed implementation and supplies the named private preferences file
 * that implementation reads. It also builds the search context from remote config, a device
 * identifier and app resources, and wraps it in a builder. The unscoped providers run on every
 * injection, so each builder gets a freshly built context.
 */
package au.net.rentatia.triplej.search.di

import android.content.Context
import android.content.SharedPreferences
import au.net.rentatia.search.SingleIndexSearchContext
import au.net.rentatia.search.singleIndex.SingleIndexSearchBuilder
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.search.datasource.storage.SearchHistoryStorage
import au.net.rentatia.triplej.search.datasource.storage.SharedPrefsSearchHistoryStorage
import au.net.rentatia.triplej.search.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import unnamed.AndroidIdfvAnalyticsController

@Module
@InstallIn(SingletonComponent::class)
object SearchModule {

    @Provides
    @JvmStatic
    fun providesSearchHistoryStorage(impl: SharedPrefsSearchHistoryStorage):
            SearchHistoryStorage {
        return impl
    }

    /**
     * This qualifier matches the one on the storage constructor parameter, so that class receives
     * this private file rather than any other SharedPreferences binding.
     */
    @Provides
    @JvmStatic
    @Named(SharedPrefsSearchHistoryStorage.SHARED_PREFERENCES_FILE_DAGGER_KEY)
    fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "au.net.rentatia.triplej.search.datasource.storage.search",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Unscoped, so the remote config and identifier are read again each time a context is
     * injected.
     */
    @Provides
    fun provideSearchContext(
        @ApplicationContext context: Context,
        androidIdfvAnalyticsController: AndroidIdfvAnalyticsController,
        tripleJRemoteConfig: TripleJRemoteConfig
    ): SingleIndexSearchContext {
        val siteId = "YOUR_SEARCH_APP_ID"
        val indexKey = "YOUR_SEARCH_API_KEY"
        val indexId = tripleJRemoteConfig.searchIndexName
        val idfv = androidIdfvAnalyticsController.getIdfv(context)
        // The search host, with the scheme and port to call it on, are the app's settings.
        val hosts = listOf(context.getString(R.string.search_host))
        // Arguments are positional: index, then context, credentials, identifier, hosts, scheme
        // and port.
        return SingleIndexSearchContext(indexId, null, context, siteId, indexKey, idfv, hosts,
            context.getString(R.string.search_scheme), context.resources.getInteger(R.integer.search_port))
    }

    /**
     * Also unscoped: each injection gets a new builder around a newly built context.
     */
    @Provides
    fun provideSingleIndexSearchBuilder(
        searchContext: SingleIndexSearchContext
    ): SingleIndexSearchBuilder {
        return SingleIndexSearchBuilder(searchContext)
    }
}
