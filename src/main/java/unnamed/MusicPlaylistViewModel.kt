/*
 * A ViewModel that connects to a music service, searches the user's playlists together with tracks
 * matching an artist, title, album and year, and adds a chosen track to a chosen playlist,
 * exposing each outcome as LiveData. connectMusicService or a successful findAvailableMusicService
 * sets musicService, and searchMusicLibrary and addTrackToPlaylist throw until one of them has. A
 * search zips a playlist pipeline with a track search. The playlist pipeline creates, adopts or
 * flags playlists before filtering them to the user's own. The search arguments and the last add's
 * ids are kept in fields, so a later search or a retried add can repeat them.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import unnamed.AccountPair
import unnamed.ApplicationConfig
import unnamed.AnalyticsTracker
import unnamed.BaseViewModel
import unnamed.DataSources
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.ErrorResource
import unnamed.FirstSecondPair
import unnamed.LoadingState
import unnamed.MusicServiceHolder
import unnamed.MusicServicePlaylist
import unnamed.MusicServiceProvider
import unnamed.MusicServiceTrack
import unnamed.MusicServiceType
import unnamed.MutableState
import unnamed.Resource2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.SuccessState

@HiltViewModel
class MusicPlaylistViewModel @Inject constructor(
    private val schedulerProvider: DataSources,
    private val sharedPreferences: SharedPreferences,
    private val applicationConfig: ApplicationConfig,
    private val remoteConfig: TripleJRemoteConfig,
    private val analyticsController: AnalyticsTracker,
    application: Application
) : BaseViewModel(application) {
    /**
     * Stays null until connectMusicService runs or findAvailableMusicService finds an available
     * type. Methods that only forward to it skip the call when it is null, while search and add
     * throw a RuntimeException instead.
     */
    private var musicService: MusicServiceProvider? = null
    /**
     * Moves through Loading, then Success or Error for each search. It is reset to null before a
     * new search and after a successful add, so observers can tell an empty state from stale
     * results.
     */
    private val playlistSearchResults = MutableState<Resource2<PlaylistSearchResults, Throwable?>>()
    /**
     * On success this carries the playlist name passed to addTrackToPlaylist, not the playlist id
     * or the track id.
     */
    private val addTrackResult = MutableState<Resource2<String, Throwable>>()
    /**
     * Reset to null before each login and at the start of each search, so an observer acts on a
     * given event only once.
     */
    private val authEvents = MutableState<AuthEvent>()
    /**
     * The last add's arguments, kept for retryPendingAddTrack. A success clears the playlist id
     * and track id but not the name, so a retry after a success does nothing.
     */
    private var pendingPlaylistId: String? = null
    private var pendingPlaylistName: String? = null
    private var pendingTrackId: String? = null
    /**
     * The last search's arguments, kept so retryAddTrackAfterLoad can run the same search again.
     */
    private var artistName: String? = null
    private var trackName: String? = null
    private var albumName: String? = null
    private var releaseYear: Int? = null

    /**
     * Every callback uses postValue, so the provider may call it from any thread. Once onCleared
     * has run this field is null, and later calls hand the provider null.
     */
    private var authListener: MusicServiceProvider.ProviderCallback? = object : MusicServiceProvider.ProviderCallback {
        override fun onConnected(musicServiceType: MusicServiceType) {
            authEvents.postValue(AuthEvent.AUTHENTICATION_FAILED)
        }

        override fun onDisconnected(musicServiceType: MusicServiceType) {
            authEvents.postValue(AuthEvent.AUTHENTICATED)
            // Of the three callbacks, only onDisconnected records analytics, using the service
            // type's analyticsName.
            analyticsController.trackProperty("add_to_authenticated", musicServiceType.analyticsName)
        }

        override fun onError(musicServiceType: MusicServiceType) {
            authEvents.postValue(AuthEvent.UNRECOVERABLE_ERROR)
        }
    }

    /**
     * directSearchMatch is true only when the search by all fields found tracks. It is false when
     * the tracks, possibly none, came from the artist-only fallback.
     */
    data class PlaylistSearchResults(
        val playlists: List<MusicServicePlaylist>,
        val tracks: List<MusicServiceTrack>,
        val directSearchMatch: Boolean
    )

    enum class AuthEvent {
        AUTHENTICATED, AUTHENTICATION_FAILED, UNRECOVERABLE_ERROR
    }

    fun getPlaylistSearchResultLiveData(): LiveData<Resource2<PlaylistSearchResults, Throwable?>> =
        playlistSearchResults

    fun getAddTrackResultLiveData(): LiveData<Resource2<String, Throwable>> = addTrackResult

    fun getAuthEventsLiveData(): LiveData<AuthEvent> = authEvents

    fun isMusicServiceAvailable(context: Context): Boolean =
        findAvailableMusicService(context) != null

    fun getMusicServiceDisplayName(): String? =
        musicService?.getServiceType()?.displayName

    /**
     * Builds a fresh provider on every call and replaces any previous one without clearing that
     * one's session. The login outcome then comes back through authListener.
     */
    fun connectMusicService(activity: Activity, musicServiceType: MusicServiceType) {
        // Clear previous search results and auth events
        playlistSearchResults.value = null
        authEvents.value = null
        musicService =
            MusicServiceHolder.create(
                musicServiceType,
                sharedPreferences,
                applicationConfig,
                getDefaultPlaylistName()
            )
        musicService?.login(activity, authListener)
    }

    /**
     * Each candidate provider is built only to test isAvailable. Because isMusicServiceAvailable
     * calls this method, even that check can replace musicService.
     */
    fun findAvailableMusicService(context: Context) : MusicServiceType? {
        // The first available type in getAvailableServices() wins and replaces musicService. If none is
        // available, musicService keeps its previous value.
        for (serviceType in MusicServiceHolder.getAvailableServices()) {
            val service = MusicServiceHolder.create(
                serviceType,
                sharedPreferences,
                applicationConfig,
                getDefaultPlaylistName()
            )

            if (service.isAvailable(context)) {
                musicService = service
                return service.getServiceType()
            }
        }

        return null
    }

    /**
     * Only the provider's session is cleared. musicService stays non-null, so later calls reuse
     * the same instance.
     */
    fun disconnectMusicService() {
        if (musicService != null) {
            musicService!!.clearSession()
        }
    }

    /**
     * Passes authListener along, so a login that finishes through an activity result reports
     * through the same AuthEvent stream.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (musicService != null) {
            musicService!!.onActivityResult(activity, requestCode, resultCode, data, authListener)
        }
    }

    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A login that finishes after a permission prompt is routed the same way and reports
        // through authListener.
        if (musicService != null) {
            musicService!!.onRequestPermissionsResult(
                activity,
                requestCode,
                permissions,
                grantResults,
                authListener
            )
        }
    }

    fun searchMusicLibrary(
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?
    ) {
        // Precondition: connectMusicService or a successful findAvailableMusicService must have
        // set musicService first.
        if (musicService == null) {
            throw RuntimeException("No music service, did you call authenticate() first?")
        }

        this.artistName = artistName
        this.trackName = trackName
        this.albumName = albumName
        this.releaseYear = releaseYear
        // Both results are cleared so a sheet does not show the previous search or the previous
        // add while the new search loads.
        playlistSearchResults.value = null
        addTrackResult.value = null
        // The sign-in that led here has been acted on; a sheet opened later must not search again
        // on it.
        authEvents.value = null

        // zip subscribes to both pipelines and emits only when both succeed. The first failure
        // becomes an ErrorResource. Work runs on tertiarySource and results arrive on
        // primarySource. The LoadingState is set on the caller's thread at subscribe time, because
        // doOnSubscribe sits below subscribeOn.
        val disposable: Disposable = Single.zip(
            fetchPlaylistsForCurrentUser(musicService!!),
            fetchPlaylistsForTrack(musicService!!, artistName, trackName, albumName, releaseYear)
        ) { playlists: List<MusicServicePlaylist>, tracksPair: FirstSecondPair<List<MusicServiceTrack>, Boolean> ->
            // Return a container of all the matching playlist and song results
            PlaylistSearchResults(
                playlists,
                tracksPair.first,
                tracksPair.second
            )
        }
            .subscribeOn(schedulerProvider.tertiarySource())
            .doOnSubscribe { playlistSearchResults.value = LoadingState(null) }
            .observeOn(schedulerProvider.primarySource())
            .subscribe(
                Consumer { results: PlaylistSearchResults ->
                    playlistSearchResults.value = SuccessState(
                        results
                    )
                },
                { playlistSearchResults.value = ErrorResource(it) })
        addCompositeDisposable(disposable)
    }

    fun addTrackToPlaylist(playlistId: String, playlistName: String, trackId: String) {
        if (musicService == null) {
            throw RuntimeException("No music service, did you call authenticate() first?")
        }

        // These are stored before the request starts, so a failed add leaves them in place for
        // retryPendingAddTrack.
        this.pendingPlaylistId = playlistId
        this.pendingPlaylistName = playlistName
        this.pendingTrackId = trackId
        // The current user is fetched first because the add needs its userId. The user is then
        // paired with the returned track id so the subscriber can follow the playlist as that
        // user.
        val disposable = musicService!!.getCurrentUser()
            .flatMap { user ->
                musicService!!.addTrackToPlaylist(user.userId, playlistId, trackId)
                    .flatMap { successfulTrackId ->
                        Single.just(
                            FirstSecondPair(
                                user,
                                successfulTrackId
                            )
                        )
                    }
            }
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .doOnSubscribe { addTrackResult.setValue(LoadingState(null)) }
            .subscribe(
                Consumer { rv: FirstSecondPair<AccountPair, String> ->
                    val user = rv.first
                    // Runs on primarySource after the track has been added, using the same user
                    // that performed the add.
                    musicService!!.followPlaylist(user.userId, playlistId)
                    this.pendingPlaylistId = null
                    this.pendingTrackId = null
                    // Clearing the search results here means the next sheet fetches playlists
                    // afresh. The success value then carries the playlist name for display.
                    playlistSearchResults.value = null
                    addTrackResult.value = SuccessState(
                        playlistName
                    )
                },
                { addTrackResult.value = ErrorResource(it) })
        addCompositeDisposable(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Drop the auth callback
        authListener = null
    }

    private fun getDefaultPlaylistName(): String {
        return getContext().getString(R.string.default_playlist_name)
    }

    private fun getH100PlaylistTitle(): String? {
        return remoteConfig.h100PlaylistTitle
    }

    /**
     * For example, if adding track "t1" to playlist "p1" named "Mine" failed, all three fields are
     * still set, so this calls addTrackToPlaylist("p1", "Mine", "t1") again.
     */
    fun retryPendingAddTrack() {
        val playlistId = pendingPlaylistId
        val playlistName = pendingPlaylistName
        val trackId = pendingTrackId
        if (playlistId != null && trackId != null && playlistName != null) {
            addTrackToPlaylist(playlistId, playlistName, trackId)
        }
    }

    /**
     * The user and the playlists are fetched in parallel. The pair is then handed to
     * resolveAddTrackResults, which may create playlists and fetch again before emitting.
     */
    private fun fetchPlaylistsForCurrentUser(musicService: MusicServiceProvider): Single<List<MusicServicePlaylist>> {
        return Single.zip(
            musicService.getCurrentUser(),
            musicService.getPlaylists()
        ) { t1: AccountPair, t2: List<MusicServicePlaylist> -> FirstSecondPair(t1, t2) }
            .flatMap { results: FirstSecondPair<AccountPair, List<MusicServicePlaylist>> ->
                resolveAddTrackResults(musicService, this, results)
            }
    }

    /**
     * Example: searching artist "A", track "T" finds nothing, so the search runs again with artist
     * "A" and the year only. If that finds 3 tracks the result is (3 tracks, false). If the first
     * search had found 2, the result would be (2 tracks, true).
     */
    private fun fetchPlaylistsForTrack(
        musicService: MusicServiceProvider, artistName: String?,
        trackName: String?, albumName: String?, releaseYear: Int?
    ): Single<FirstSecondPair<List<MusicServiceTrack>, Boolean>> {
        return musicService.searchTracks(
            artistName, trackName, albumName,
            releaseYear
        )
            .flatMap { firstResults ->
                if (firstResults.isNotEmpty()) {
                    Single.just(
                        FirstSecondPair(
                            firstResults, true
                        )
                    )
                } else {
                    // Fall back to a search by artist only
                    musicService.searchTracks(
                        artistName, null, null,
                        releaseYear
                    )
                        .flatMap { secondResults: List<MusicServiceTrack> ->
                            if (secondResults.isNotEmpty()) {
                                Single.just(
                                    FirstSecondPair(
                                        secondResults,
                                        false
                                    )
                                )
                            } else {
                                Single.just(
                                    FirstSecondPair(
                                        secondResults,
                                        false
                                    )
                                )
                            }
                        }
                }
            }
    }

    /**
     * Fetches the playlists again so that playlists created earlier in the chain appear. It then
     * flags them against the ids passed in, treating newPlaylist as the set to mark isNew.
     */
    private fun resolvePlaylistsWithSelection(
        musicService: MusicServiceProvider,
        user: AccountPair,
        lastUsedPlaylistId: String?,
        h100PlaylistId: String?,
        h100PlaylistName: String,
        newPlaylist: List<MusicServicePlaylist>
    ): Single<List<MusicServicePlaylist>> {
        return musicService.getPlaylists()
            .flatMap { playlists: List<MusicServicePlaylist> ->
                val finalPlaylists = mergePlaylistSelection(
                    musicService,
                    user,
                    h100PlaylistName,
                    lastUsedPlaylistId,
                    h100PlaylistId,
                    newPlaylist,
                    playlists
                )
                Single.just(finalPlaylists)
            }
    }

    /**
     * Changes the playlist objects in place. lastUsed and isHottestOneHundred are overwritten on
     * every playlist, so only an id match leaves them true. isNew is only ever set to true and is
     * never cleared here.
     */
    private fun mergePlaylistSelection(
        musicService: MusicServiceProvider, user: AccountPair, h100PlaylistName: String,
        lastUsedPlaylistId: String?, h100PlaylistId: String?,
        newPlaylistList: List<MusicServicePlaylist>, playlistList: List<MusicServicePlaylist>
    ): List<MusicServicePlaylist> {
        for (playlist in playlistList) {
            playlist.lastUsed = playlist.id == lastUsedPlaylistId
            playlist.isHottestOneHundred = playlist.id == h100PlaylistId
            for (newPlaylist in newPlaylistList) {
                if (playlist.id == newPlaylist.id) {
                    playlist.isNew = true
                }
            }
        }
        return filterPlaylistsForUser(
            musicService,
            user,
            h100PlaylistName,
            playlistList
        )
    }

    /**
     * A blank userId skips the ownership filter. For userId "u1" and playlists owned by "u1" and
     * "u2", only the "u1" playlist is kept.
     */
    private fun filterPlaylistsForUser(
        musicService: MusicServiceProvider, user: AccountPair,
        h100PlaylistName: String, playlists: List<MusicServicePlaylist>
    ): List<MusicServicePlaylist> {
        var finalPlaylists = playlists
        if (!user.userId.isBlank()) {
            finalPlaylists = playlists.mapNotNull {
                if (it.ownerId == user.userId) {
                    it
                } else {
                    null
                }
            }
        }
        // A restart is scheduled only when the list is empty, an id is stored under the H100 name,
        // and a non-blank access token exists. Otherwise the empty list is returned as it is.
        if (finalPlaylists.size == 0) {
            // No own playlists although stored playlist ids exist: reset them and search again
            val playlistId = musicService.findPlaylistId(user.userId, h100PlaylistName)
            if (playlistId != null && !playlistId.isBlank()) {
                val authToken = musicService.getAccessToken2(user.userId)
                if (authToken != null && !authToken.isBlank()) {
                    // The call goes through the main looper because retryAddTrackAfterLoad calls
                    // searchMusicLibrary, which assigns LiveData values directly, while this code
                    // can run inside the Rx chain on tertiarySource.
                    Handler(Looper.getMainLooper()).post {
                        retryAddTrackAfterLoad(
                            musicService,
                            user,
                            h100PlaylistName
                        )
                    }
                    // The current search still completes, delivering this empty list as its
                    // success before the posted search replaces it.
                    return emptyList() // The search restarts on the main thread
                }
            }
        }
        return finalPlaylists
    }

    /**
     * Repeats the search with the stored fields, not with any arguments, so it reproduces whatever
     * searchMusicLibrary last received.
     */
    private fun retryAddTrackAfterLoad(
        musicService: MusicServiceProvider, user: AccountPair,
        playlistName: String
    ) {
        musicService.unfollowPlaylist(user.userId, playlistName)
        musicService.logout(user.userId)
        searchMusicLibrary(artistName, trackName, albumName, releaseYear)
    }

    /**
     * A non-null empty list returns false. A null or non-empty list returns true when an access
     * token exists for the user. Otherwise it looks for a playlist with the default name, and
     * returns false when none is found.
     */
    private fun ensureH100PlaylistExists(
        musicService: MusicServiceProvider, user: AccountPair,
        playlists: List<MusicServicePlaylist>?
    ): Boolean {
        if (playlists != null && playlists.isEmpty()) {
            // The service returned no playlists at all
            return false
        } else if (musicService.getAccessToken2(user.userId) != null) {
            return true
        } else {
            // Adopt an existing playlist that has the default name
            val defaultName = getDefaultPlaylistName()
            val metaPlaylist =
                playlists?.firstOrNull { it.name == defaultName }
            if (metaPlaylist != null) {
                musicService.deletePlaylist(user.userId, metaPlaylist.id)
                return true
            }
        }
        return false
    }

    /**
     * Returns true at once when an id is already stored under h100PlaylistName. Otherwise it looks
     * for a playlist titled with the remote-config H100 title, and returns false when none
     * matches.
     */
    private fun ensureH100PlaylistNamed(
        musicService: MusicServiceProvider, user: AccountPair,
        h100PlaylistName: String, playlists: List<MusicServicePlaylist>?
    ): Boolean {
        // An H100 playlist is already stored for this user
        return if (musicService.findPlaylistId(user.userId, h100PlaylistName) != null) {
            true
        } else {
            val h100Title = getH100PlaylistTitle()

            // Adopt an existing playlist that has the H100 title
            val metaPlaylist = playlists?.firstOrNull { it.name == h100Title }
            if (metaPlaylist != null) {
                musicService.updatePlaylist(
                    user.userId,
                    metaPlaylist.id,
                    h100PlaylistName
                )
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * Being in the companion, this receives the ViewModel explicitly to reach its private
         * helpers and remote-config title.
         */
        private fun resolveAddTrackResults(
            musicService: MusicServiceProvider, viewModel: MusicPlaylistViewModel,
            results: FirstSecondPair<AccountPair, List<MusicServicePlaylist>>
        ): Single<List<MusicServicePlaylist>> {
            val user = results.first
            val newPlaylists = results.second
            // The value returned by getLoginUrl is compared against playlist ids as the last-used
            // playlist id.
            val lastUsedPlaylistId = musicService.getLoginUrl(user.userId)
            val h100PlaylistName = viewModel.getH100PlaylistTitle()
            // The conditions short-circuit. A null or blank H100 title skips the naming check, so
            // only the existence check decides.
            return if (viewModel.ensureH100PlaylistExists(
                    musicService,
                    user,
                    newPlaylists
                ) && (h100PlaylistName == null || h100PlaylistName.isBlank() || viewModel.ensureH100PlaylistNamed(
                    musicService,
                    user,
                    h100PlaylistName,
                    newPlaylists
                ))
            ) {
                // These flags are set in place on the fetched list before filtering. This branch
                // emits without fetching playlists again.
                newPlaylists.firstOrNull { it.id == lastUsedPlaylistId }?.lastUsed = true
                val h100PlaylistId =
                    if (h100PlaylistName != null) musicService.findPlaylistId(user.userId, h100PlaylistName) else null
                newPlaylists.firstOrNull { it.id == h100PlaylistId }?.isHottestOneHundred = true
                Single.just(
                    viewModel.filterPlaylistsForUser(
                        musicService,
                        user,
                        h100PlaylistName ?: "",
                        newPlaylists
                    )
                )
            } else {
                // Create whichever playlists are missing, then load the playlists again
                var playlistResult =
                    Single.just(emptyList<MusicServicePlaylist>())
                // Both ensure checks are evaluated again here, so any service calls they make can
                // run a second time.
                if (!viewModel.ensureH100PlaylistExists(
                        musicService,
                        user,
                        newPlaylists
                    )
                ) {
                    // Each creation step appends its new playlist to the running list. That list,
                    // holding none, one or two playlists, reaches resolvePlaylistsWithSelection as
                    // the playlists to mark isNew.
                    playlistResult = playlistResult.flatMap { result ->
                        // Create the default playlist and store it
                        musicService.getPlaylist(user.userId)
                            .doOnSuccess { addTrackToNewPlaylist(musicService, user, it) }
                            .map { mapToPlaylists(result, it) }
                    }
                }
                if (h100PlaylistName != null && !h100PlaylistName.isBlank() && !viewModel.ensureH100PlaylistNamed(
                        musicService,
                        user,
                        h100PlaylistName,
                        newPlaylists
                    )
                ) {
                    playlistResult = playlistResult.flatMap { result ->
                        // Create the H100 playlist and store it
                        musicService.createPlaylist(user.userId, h100PlaylistName)
                            .doOnSuccess {
                                addTrackToExistingPlaylist(
                                    musicService, user,
                                    h100PlaylistName, it
                                )
                            }
                            .map { mapToPlaylists(result, it) }
                    }
                }
                // The H100 id is looked up inside flatMap, so the lookup happens only after the
                // creation steps above have completed.
                playlistResult.flatMap { result ->
                    val h100Id =
                        if (h100PlaylistName != null) musicService.findPlaylistId(user.userId, h100PlaylistName) else null
                    // Reloading picks up the playlists created above
                    viewModel.resolvePlaylistsWithSelection(
                        musicService, user, lastUsedPlaylistId, h100Id,
                        viewModel.getH100PlaylistTitle() ?: "", result
                    )
                }
            }
        }

        /**
         * Returns a new list and leaves the input unchanged. For example, [a] with b gives [a, b].
         */
        private fun mapToPlaylists(
            playlists: List<MusicServicePlaylist>,
            newPlaylist: MusicServicePlaylist
        ): List<MusicServicePlaylist> = playlists + listOf(newPlaylist)

        private fun addTrackToNewPlaylist(
            musicService: MusicServiceProvider,
            user: AccountPair,
            newPlaylist: MusicServicePlaylist
        ) {
            musicService.deletePlaylist(user.userId, newPlaylist.id)
        }

        /**
         * Renames the playlist created in the H100 step to h100PlaylistName under the user's
         * account.
         */
        private fun addTrackToExistingPlaylist(
            musicService: MusicServiceProvider,
            user: AccountPair,
            h100PlaylistName: String,
            newPlaylist: MusicServicePlaylist
        ) {
            musicService.updatePlaylist(user.userId, newPlaylist.id, h100PlaylistName)
        }
    }

}
