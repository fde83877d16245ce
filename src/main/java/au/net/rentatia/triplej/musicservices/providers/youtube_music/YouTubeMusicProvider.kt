/*
 * Connects a Google account to the YouTube Data API and keeps sign-in progress and per-user
 * playlist IDs in SharedPreferences. Sign-in is a chain: login builds the credential and client,
 * requestAccountPermission checks GET_ACCOUNTS and either reuses the saved account name or opens
 * the account picker, and ensureAccountAndChecks checks Play Services and then runs a playlist
 * fetch as a final check. Each activity or permission prompt this chain launches comes back
 * through onActivityResult or onRequestPermissionsResult, which re-enter the chain.
 * googleCredentials and rxYouTube are lateinit and only initCredentials sets them, so login or a
 * true isAvailable must come before any API call. Playlist and track calls build API model
 * objects, send them through YouTubeClient and map the replies to MusicServicePlaylist and
 * MusicServiceTrack.
 */
package au.net.rentatia.triplej.musicservices.providers.youtube_music

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import au.net.rentatia.triplej.musicservices.providers.youtube_music.exceptions.UnlinkedGoogleAccountException
import com.google.api.client.googleapis.extensions.android.accounts.GoogleAccountManager
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.youtube.YouTube
import com.google.api.services.youtube.YouTubeRequestInitializer
import com.google.api.services.youtube.YouTubeScopes
import com.google.api.services.youtube.model.Playlist
import com.google.api.services.youtube.model.PlaylistItem
import com.google.api.services.youtube.model.PlaylistItemSnippet
import com.google.api.services.youtube.model.PlaylistSnippet
import com.google.api.services.youtube.model.PlaylistStatus
import com.google.api.services.youtube.model.ResourceId
import com.google.api.services.youtube.model.SearchResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import unnamed.AccountPair
import unnamed.Logger
import unnamed.MusicServiceEndpoints
import unnamed.MusicServicePlaylist
import unnamed.MusicServiceProvider
import unnamed.MusicServiceTrack
import unnamed.MusicServiceType
import unnamed.PermissionUtils
import unnamed.YouTubeClient

/**
 * gcpOauthKey becomes the API key on every request built by buildYouTubeClient, and
 * tripleJPlaylistName is the title getPlaylist creates.
 */
class YouTubeMusicProvider(
    private val sharedPreferences: SharedPreferences,
    private val gcpOauthKey: String,
    private val tripleJPlaylistName: String
) : MusicServiceProvider {

    /**
     * Holds playlist-check subscriptions while they run; each one removes itself in doFinally.
     */
    private val disposables = CompositeDisposable()
    // Obtained Google credentials to access YouTube Data API
    private lateinit var googleCredentials: GoogleAccountCredential

    /**
     * Built once in initCredentials from googleCredentials; reading it before login or a true
     * isAvailable throws UninitializedPropertyAccessException.
     */
    lateinit var rxYouTube: YouTubeClient

    override fun getServiceType(): MusicServiceType = MusicServiceType.YOUTUBE_MUSIC

    /**
     * Reads the string stored under saveKey(userId), the key deletePlaylist writes and logout
     * removes; returns null when nothing is stored.
     */
    override fun getAccessToken2(userId: String): String? =
        sharedPreferences.getString(saveKey(userId), null)

    /**
     * Returns whatever followPlaylist last stored for this user under lastUsedKey, or null.
     */
    override fun getLoginUrl(userId: String): String? =
        sharedPreferences.getString(lastUsedKey(userId), null)

    /**
     * Fails with a NullPointerException when no account is selected, otherwise pairs the selected
     * account name with itself; googleCredentials must already be initialised.
     */
    override fun getCurrentUser(): Single<AccountPair> =
        if (googleCredentials.selectedAccountName == null) {
            Logger.e("googleCredentials.selectedAccountName for: ${googleCredentials.selectedAccount} is null")
            Single.error(NullPointerException())
        } else {
            Single.just(AccountPair(googleCredentials.selectedAccountName, googleCredentials.selectedAccountName))
        }

    /**
     * Looks up the ID that updatePlaylist stored for this user and playlist name.
     */
    override fun findPlaylistId(userId: String, playlistName: String): String? =
        sharedPreferences.getString(hottestPlaylistKey(userId, playlistName), null)

    override fun followPlaylist(userId: String, playlistId: String) {
        sharedPreferences.edit().putString(
            lastUsedKey(userId),
            playlistId
        ).apply()
    }

    /**
     * The playlistId fills the name slot of hottestPlaylistKey, so this removes only an entry that
     * updatePlaylist stored under a playlist name equal to this string.
     */
    override fun unfollowPlaylist(userId: String, playlistId: String) {
        sharedPreferences.edit().remove(hottestPlaylistKey(userId, playlistId)).apply()
    }

    /**
     * Each playlist is mapped by mapPlaylists using its ID, snippet title, contentDetails item
     * count and the selected account name.
     */
    override fun getPlaylists(): Single<List<MusicServicePlaylist>> =
        rxYouTube.getPlaylists()
            .flatMap { mapPlaylists(it) }

    /**
     * Each call sends a create request for a new private playlist with isHottestOneHundred false;
     * no existing playlist is looked up and userId is not used.
     */
    override fun getPlaylist(userId: String): Single<MusicServicePlaylist> =
        createYouTubePlaylist(tripleJPlaylistName, false)

    /**
     * Same create request as getPlaylist but with the caller's name and isHottestOneHundred true.
     */
    override fun createPlaylist(
        userId: String,
        playlistName: String
    ): Single<MusicServicePlaylist> =
        createYouTubePlaylist(playlistName, true)

    /**
     * Stores the ID under a key made of userId and playlistName, so findPlaylistId with the same
     * pair reads it back.
     */
    override fun updatePlaylist(userId: String, playlistId: String, playlistName: String) {
        sharedPreferences.edit().putString(
            hottestPlaylistKey(userId, playlistName),
            playlistId
        ).apply()
    }

    /**
     * Only writes playlistId under saveKey(userId); no API request is sent.
     */
    override fun deletePlaylist(userId: String, playlistId: String) {
        sharedPreferences.edit().putString(
            saveKey(userId),
            playlistId
        ).apply()
    }

    override fun addTrackToPlaylist(
        userId: String,
        playlistId: String,
        trackId: String
    ): Single<String> {
        // The resource kind tells the API that trackId is a video ID.
        val resourceId = ResourceId().apply {
            kind = "youtube#video"
            videoId = trackId
        }
        val playlistItemSnippet = PlaylistItemSnippet().apply {
            this.playlistId = playlistId
            this.resourceId = resourceId
        }
        val playlistItem = PlaylistItem().apply {
            snippet = playlistItemSnippet
        }

        // Emits the video ID read from the playlist item the API returns.
        return rxYouTube.addVideoToPlaylist(playlistItem).map { extractVideoId(it) }
    }

    override fun searchTracks(
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?
    ): Single<List<MusicServiceTrack>> {
        // Each given term is wrapped in quotes and the year is added bare; for example artist "A",
        // track "B" and year 2013 give "A" "B" 2013 in quotes as shown, only year 2013 gives 2013,
        // and all nulls give an empty query.
        val searchTerms = StringBuilder()

        artistName?.run { searchTerms.append("\"$this\"") }
        trackName?.run {
            // A space is added only after an earlier term, so the query never starts with a space.
            if (searchTerms.isNotEmpty()) searchTerms.append(" ")
            searchTerms.append("\"$this\"")
        }
        releaseYear?.run {
            if (searchTerms.isNotEmpty()) searchTerms.append(" ")
            searchTerms.append(this)
        }

        return rxYouTube.searchTracks(searchTerms.toString())
            .flatMap { mapSearchResults(it) }
    }

    /**
     * initCredentials must run first because requestAccountPermission reads googleCredentials.
     */
    override fun login(activity: Activity, callback: MusicServiceProvider.ProviderCallback?) =
        with(activity) {
            initCredentials(applicationContext)
            requestAccountPermission(activity, callback)
        }

    /**
     * True only when the check flag is set and an account name is saved; after a process restart
     * the lateinit fields are empty, so this is where they are rebuilt.
     */
    override fun isAvailable(context: Context): Boolean {
        val allChecksComplete = sharedPreferences.getBoolean(ALL_CHECKS_COMPLETE, false)
        val accountNameSet = getSavedAccountName() != null
        val isAvailable = allChecksComplete && accountNameSet

        // If login is persisted in SharedPreferences we need to initialise Google API client
        if (isAvailable) {
            if (!::googleCredentials.isInitialized) initCredentials(context)
        }

        return isAvailable
    }

    /**
     * Removes only the saveKey entry; the saved account name and ALL_CHECKS_COMPLETE stay, so
     * isAvailable can still return true until clearSession runs.
     */
    override fun logout(userId: String) {
        sharedPreferences.edit().remove(saveKey(userId)).apply()
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: MusicServiceProvider.ProviderCallback?
    ) {
        // Request codes not listed here are ignored.
        when (requestCode) {
            REQUEST_ACCOUNT_PICKER -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    val accountName =
                        data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME).also {
                            if (it != null) {
                                // Saving before continuing lets isAvailable and a later
                                // initCredentials find the account after a restart.
                                saveAccountName(it)
                                googleCredentials.selectedAccountName = it
                                ensureAccountAndChecks(activity, callback)
                            } else {
                                // A result with no account name is reported the same way as a
                                // cancelled picker.
                                callback?.onConnected(getServiceType())
                            }
                        }
                } else {
                    // User cancelled account picker activity
                    callback?.onConnected(getServiceType())
                }
            }

            // A granted authorisation sets the check flag directly without running the playlist
            // fetch again.
            REQUEST_AUTHORISATION_INTENT -> if (resultCode == Activity.RESULT_OK) {
                preferencesAllChecksComplete()
                callback?.onDisconnected(getServiceType())
            } else {
                // User cancelled complete activity
                callback?.onConnected(getServiceType())
            }

            // After Play Services is fixed, the whole chain restarts from its first check.
            REQUEST_GOOGLE_PLAY_SERVICES -> if (resultCode == Activity.RESULT_OK) {
                ensureAccountAndChecks(activity, callback)
            } else {
                // User cancelled Play Services installation activity
                callback?.onConnected(getServiceType())
            }

            // Returning from UnlinkedGoogleAccountActivity with RESULT_OK repeats only the
            // playlist fetch.
            REQUEST_UNLINKED_GOOGLE_ACCOUNT -> if (resultCode == Activity.RESULT_OK) {
                runChecksSubscription(activity, callback)
            } else {
                // The YouTube music service does not yet have an account setup
                callback?.onConnected(getServiceType())
            }
        }
    }

    override fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        callback: MusicServiceProvider.ProviderCallback?
    ) {
        when (requestCode) {
            REQUEST_PERMISSION_GET_ACCOUNTS -> if (PermissionUtils.isGranted(
                    activity,
                    Manifest.permission.GET_ACCOUNTS
                )
            ) {
                ensureAccountAndChecks(activity, callback)
            } else {
                // User denied permission. Prompt rationale as to why this permission is required.
                requestAccountPermission(activity, callback)
            }
        }
    }

    /**
     * The in-memory googleCredentials keeps its selected account; only the stored name and check
     * flag are removed.
     */
    override fun clearSession() {
        clearStoredState()
    }

    /**
     * Same write as saveAllChecksComplete(true).
     */
    private fun preferencesAllChecksComplete() {
        sharedPreferences.edit().putBoolean(ALL_CHECKS_COMPLETE, true).apply()
    }

    private fun extractVideoId(playlistItem: PlaylistItem): String =
        playlistItem.snippet.resourceId.videoId

    /**
     * Storing the flag lets isAvailable return true and lets ensureAccountAndChecks skip the fetch
     * next time.
     */
    private fun onChecksComplete(callback: MusicServiceProvider.ProviderCallback?, playlists: List<Playlist>) {
        // User is verified
        saveAllChecksComplete(true)
        callback?.onDisconnected(getServiceType())
    }

    /**
     * Picks the next step from the error type: a recoverable auth error launches the intent it
     * carries, an unlinked account opens UnlinkedGoogleAccountActivity, an API JSON error is
     * logged and reported with onError, and any other error is reported with onConnected.
     */
    private fun onCheckError(
        activity: Activity,
        callback: MusicServiceProvider.ProviderCallback?,
        throwable: Throwable
    ) = when (throwable) {
        is UserRecoverableAuthIOException -> {
            activity.startActivityForResult(throwable.intent, REQUEST_AUTHORISATION_INTENT)
        }

        is UnlinkedGoogleAccountException -> {
            activity.startActivityForResult(
                UnlinkedGoogleAccountActivity.createIntent(activity),
                REQUEST_UNLINKED_GOOGLE_ACCOUNT
            )
        }

        is GoogleJsonResponseException -> {
            Logger.d(throwable)

            callback?.onError(getServiceType())
        }

        else -> callback?.onConnected(getServiceType())
    }

    /**
     * A dialog is shown only when the user can resolve the error; otherwise nothing is shown.
     */
    private fun checkPlayServices(activity: Activity) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val connectionStatusCode = googleApiAvailability.isGooglePlayServicesAvailable(activity)

        if (googleApiAvailability.isUserResolvableError(connectionStatusCode)) {
            showPlayServicesError(activity, connectionStatusCode)
        }
    }

    /**
     * getErrorDialog can return null, hence the safe call; the dialog's result comes back under
     * REQUEST_GOOGLE_PLAY_SERVICES.
     */
    private fun showPlayServicesError(activity: Activity, connectionStatusCode: Int) {
        val apiAvailability = GoogleApiAvailability.getInstance()

        val dialog =
            apiAvailability.getErrorDialog(
                activity,
                connectionStatusCode,
                REQUEST_GOOGLE_PLAY_SERVICES
            )
        dialog?.show()
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun isPlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val connectionStatusCode = googleApiAvailability.isGooglePlayServicesAvailable(context)

        // A status code of 0 means Play Services are available
        return connectionStatusCode == 0
    }

    /**
     * Checks run in a fixed order: Play Services, then a selected account, then the stored flag.
     * On a fresh install with the permission granted, no account is selected, so the picker opens,
     * onActivityResult saves the choice and re-enters here, and the playlist fetch runs.
     */
    private fun ensureAccountAndChecks(activity: Activity,
                                       callback: MusicServiceProvider.ProviderCallback?) {
        if (!isPlayServicesAvailable(activity)) {
            // The callback is told before the dialog is shown; the dialog's outcome returns later
            // through onActivityResult.
            callback?.onConnected(getServiceType())
            checkPlayServices(activity)
        } else if (googleCredentials.selectedAccountName == null) {
            requestAccountPermission(activity, callback)
        } else {
            // googleCredentials is already built by this point because the null check above reads
            // it, so this call can only build rxYouTube if it is missing.
            initCredentials(activity.applicationContext)
            if (!sharedPreferences.getBoolean(ALL_CHECKS_COMPLETE, false)) {
                runChecksSubscription(activity, callback)
            } else {
                callback?.onDisconnected(getServiceType())
            }
        }
    }

    /**
     * lateinit lets the doFinally lambda refer to the Disposable that subscribe returns. doFinally
     * runs on success, error or dispose, and delete removes the entry without disposing it. The
     * fetch runs on the io scheduler, and results come back on the main thread because the
     * handlers start activities.
     */
    private fun runChecksSubscription(activity: Activity, callback: MusicServiceProvider.ProviderCallback?) {
        lateinit var subscription: Disposable
        subscription = rxYouTube
                .getPlaylists()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { disposables.delete(subscription) }
                .subscribe(

                        { playlists -> onChecksComplete(callback, playlists) },
                        { throwable -> onCheckError(activity, callback, throwable) }
                )
        // Held in disposables until it ends so the subscription is tracked alongside the others
        // from this provider.
        addDisposable(subscription)
    }

    /**
     * With the permission granted, a saved name skips the picker; without the permission, the
     * request result returns through onRequestPermissionsResult.
     */
    private fun requestAccountPermission(activity: Activity,
                                         callback: MusicServiceProvider.ProviderCallback?) {
        if (PermissionUtils.isGranted(activity, Manifest.permission.GET_ACCOUNTS)) {
            val savedAccountName = getSavedAccountName()
            if (savedAccountName != null) {
                // GoogleAccountManager.ACCOUNT_TYPE marks this as a Google account so the
                // credential can fetch tokens for it.
                googleCredentials.selectedAccount = Account(savedAccountName, GoogleAccountManager.ACCOUNT_TYPE)
                ensureAccountAndChecks(activity, callback)
            } else {
                // Start a dialog from which the user can choose an account
                activity.startActivityForResult(googleCredentials.newChooseAccountIntent(), REQUEST_ACCOUNT_PICKER)
            }
        } else {
            // Contacts permissions have not been granted.
            PermissionUtils.requestForPermission(
                activity,
                "This app needs to access your Google account (via Contacts).",
                REQUEST_PERMISSION_GET_ACCOUNTS,
                Manifest.permission.GET_ACCOUNTS
            )
        }
    }

    private fun saveAccountName(accountName: String) {
        sharedPreferences.edit().putString(SP_KEY_GOOGLE_ACCOUNT_NAME, accountName).apply()
    }

    /**
     * Builds the credential only once, asking for the YOUTUBE scope with exponential backoff on
     * retries, and restores any saved account name.
     */
    private fun initCredentials(context: Context) {
        if (!::googleCredentials.isInitialized) {
            // Initialize credentials and service object
            googleCredentials = GoogleAccountCredential.usingOAuth2(
                context,
                listOf(YouTubeScopes.YOUTUBE)
            )
                .setBackOff(ExponentialBackOff())

            val accountName = getSavedAccountName()
            if (accountName != null) {
                googleCredentials.selectedAccountName = accountName
            }
        }

        // The client is built after the credential because buildYouTubeClient passes
        // googleCredentials to it.
        if (!::rxYouTube.isInitialized) {
            rxYouTube = buildYouTubeClient()
        }
    }

    /**
     * YouTubeRequestInitializer adds gcpOauthKey as the key parameter on each request, and the
     * root URL comes from MusicServiceEndpoints.
     */
    private fun buildYouTubeClient(): YouTubeClient {
        val youTube = YouTube.Builder(
            NetHttpTransport(),
            GsonFactory(),
            googleCredentials
        )
            .setRootUrl(MusicServiceEndpoints.YOUTUBE_API_ROOT_URL)
            .setApplicationName("au.net.rentatia.triplej")
            .setYouTubeRequestInitializer(YouTubeRequestInitializer(gcpOauthKey))
            .build()

        return YouTubeClient(youTube)
    }

    private fun getSavedAccountName(): String? {
        return sharedPreferences.getString(SP_KEY_GOOGLE_ACCOUNT_NAME, null)
    }

    private fun saveAllChecksComplete(allChecksComplete: Boolean) {
        sharedPreferences.edit().putBoolean(ALL_CHECKS_COMPLETE, allChecksComplete).apply()
    }

    /**
     * Playlist ID keys are left in place; only the account name and check flag are removed.
     */
    private fun clearStoredState() {
        sharedPreferences.edit().remove(SP_KEY_GOOGLE_ACCOUNT_NAME).remove(ALL_CHECKS_COMPLETE).apply()
    }

    /**
     * The Long item count is narrowed with toInt, and the result is wrapped in a Single so
     * getPlaylists can flatMap it.
     */
    private fun mapPlaylists(playlists: List<Playlist>): Single<List<MusicServicePlaylist>> {
        val outputList = playlists.map {
            MusicServicePlaylist(
                it.id,
                it.snippet.title,
                it.contentDetails.itemCount.toInt(),
                googleCredentials.selectedAccountName
            )
        }
        return Single.just(outputList)
    }

    /**
     * A newly created playlist has no items, so the count is 0.
     */
    private fun toPlaylistInfo(playlistName: String, isHottestOneHundred: Boolean, playlist: Playlist): MusicServicePlaylist {
        return MusicServicePlaylist(
            playlist.id,
            playlistName,
            0,
            googleCredentials.selectedAccountName,
            true,
            false,
            isHottestOneHundred
        )
    }

    /**
     * Each result's publishedAt milliseconds go into a Calendar in the device's default time zone
     * to get a release year, and the default thumbnail URL is used as the image.
     */
    private fun mapSearchResults(searchResults: List<SearchResult>): Single<List<MusicServiceTrack>> {
        val searchResultsList = searchResults.map {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.snippet.publishedAt.value
            MusicServiceTrack(
                it.id.videoId,
                "",
                it.snippet.title,
                null,
                calendar.get(Calendar.YEAR),
                it.snippet.thumbnails.default.url,
                VALUE_FOR_NO_POPULARITY
            )
        }
        return Single.just(searchResultsList)
    }

    /**
     * Every playlist created here is private.
     */
    private fun createYouTubePlaylist(playlistName: String, isHottestOneHundred: Boolean): Single<MusicServicePlaylist> {
        // Create a snippet with title
        val playlistSnippet = PlaylistSnippet().apply {
            title = playlistName
        }

        // Create a snippet with the playlist's status
        val playlistStatus = PlaylistStatus().apply {
            privacyStatus = PRIVACY_STATUS_PRIVATE
        }

        // Create a playlist
        val youTubePlaylist = Playlist().apply {
            snippet = playlistSnippet
            status = playlistStatus
        }

        return rxYouTube.createPlaylist(youTubePlaylist)
                .map { playlist -> toPlaylistInfo(playlistName, isHottestOneHundred, playlist) }
    }

    /**
     * Keys join a prefix and the ID with no separator; for example saveKey("u1") gives
     * YOUTUBE_MUSIC_TRIPLEJ_PLAYLIST_IDu1.
     */
    private fun saveKey(comparableId: String) =
        "$SP_KEY_PLAYLIST_ID$comparableId"

    /**
     * The user ID and then the playlist name are appended, so user "u1" and name "Mix" give
     * YOUTUBE_MUSIC_TRIPLEJ_HOTTEST_100_PLAYLIST_IDu1Mix.
     */
    private fun hottestPlaylistKey(comparableId: String, comparablePlaylistName: String) =
        "$SP_KEY_HOTTEST_100_PLAYLIST_ID$comparableId$comparablePlaylistName"

    private fun lastUsedKey(comparableId: String) =
        "$SP_KEY_LAST_USED_PLAYLIST_ID$comparableId"

    companion object {
        /**
         * saveAccountName, getSavedAccountName and clearStoredState share this key.
         */
        private const val SP_KEY_GOOGLE_ACCOUNT_NAME = "accountName"

        private const val SP_KEY_PLAYLIST_ID = "YOUTUBE_MUSIC_TRIPLEJ_PLAYLIST_ID"
        private const val SP_KEY_HOTTEST_100_PLAYLIST_ID = "YOUTUBE_MUSIC_TRIPLEJ_HOTTEST_100_PLAYLIST_ID"

        private const val SP_KEY_LAST_USED_PLAYLIST_ID = "YOUTUBE_MUSIC_TRIPLEJ_LAST_USED_PLAYLIST_ID"
        private const val ALL_CHECKS_COMPLETE = "ALL_CHECKS_COMPLETE"

        /**
         * Each request code must be distinct, because onActivityResult and
         * onRequestPermissionsResult pick their branch by this value alone.
         */
        private const val REQUEST_ACCOUNT_PICKER = 1000
        private const val REQUEST_AUTHORISATION_INTENT = 1001
        private const val REQUEST_GOOGLE_PLAY_SERVICES = 1002
        private const val REQUEST_PERMISSION_GET_ACCOUNTS = 1003
        private const val REQUEST_UNLINKED_GOOGLE_ACCOUNT = 1004

        private const val PRIVACY_STATUS_PRIVATE = "private"

        /**
         * Passed as the last MusicServiceTrack argument for every search result.
         */
        private const val VALUE_FOR_NO_POPULARITY = 99
    }
}
