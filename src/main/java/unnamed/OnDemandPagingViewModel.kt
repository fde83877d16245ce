/*
 * Gives the UI a paged LiveData list of one on-demand collection, along with its load states. The
 * collection id comes from remote config, and the data source factory runs its loads in the view
 * model's scope on the given dispatcher. The paged list, refresh state and append state all read
 * from that one factory. Stopping playback invalidates the current source.
 */
package unnamed

import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class OnDemandPagingViewModel @Inject constructor(
    onDemandRepository: OnDemandRepository2,
    tripleJRemoteConfig: TripleJRemoteConfig,
    mediaSessionConnection: MediaPlaybackController,
    screenAnalyticsController: ScreenAnalyticsController,
    coroutineIODispatcher: CoroutineDispatcher
) : MediaSessionEpisodePlayer(
    mediaSessionConnection
) {

    val collectionSource = TheLatestDataSourceFactory(
        tripleJRemoteConfig.onDemandCollectionsConfig.onDemandTheLatestCollectionId,
        onDemandRepository,
        viewModelScope,
        coroutineIODispatcher,
        screenAnalyticsController
    )

    /**
     * This is a getter, so each read builds a new config: pages of 12 items with placeholders off.
     */
    val pagingConfig: PagedList.Config
        get() = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .build()

    val pagingData = LivePagedListBuilder(collectionSource, pagingConfig).build()

    /**
     * Follows whichever source the factory last published, so after an invalidation this switches
     * to the new source's initial-load state.
     */
    val refreshState = collectionSource.source.switchMap { it.initialState }

    val appendState = collectionSource.source.switchMap { it.afterState }

    /**
     * Invalidating the current source makes the paged list reload from a new source built by the
     * factory.
     */
    override fun stopPlayback() {
        invalidate()
    }

    fun invalidate() {
        // Does nothing if the factory has not yet published a source.
        collectionSource.source.value?.invalidate()
    }
}
