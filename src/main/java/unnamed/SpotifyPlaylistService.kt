/*
 * Implements MusicServiceProvider for Spotify, with SharedPreferences as its only stored state and
 * Retrofit calls for playlists, search and the current user. Login opens the Spotify authorization
 * activity, and onActivityResult stores the returned token with its expiry time. Every later API
 * call goes through a newly built client whose interceptor reads that token back from preferences.
 * Playlist ids are stored under keys made of fixed prefixes plus the user id, and the playlist
 * name for per-name entries, so calls for the same user and name read what earlier calls wrote.
 * Network methods return RxJava Singles that send nothing until subscribed.
 */
package unnamed

import com.google.gson.GsonBuilder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Single
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * tripleJPlaylistName is read only by getPlaylist; sharedPreferences holds both the access token
 * and every stored playlist id.
 */
class SpotifyPlaylistService(
        private val sharedPreferences: SharedPreferences,
        private val tripleJPlaylistName: String
) : MusicServiceProvider {

    /**
     * Writes playlistId under the per-user key that getAccessToken2 reads and logout removes.
     */
    override fun deletePlaylist(userId: String, playlistId: String) {
        sharedPreferences.edit()
                .putString("SPOTIFY_TRIPLEJ_PLAYLIST_ID" + userId, playlistId)
                .apply()
    }

    /**
     * Removes the same per-name key that updatePlaylist writes and findPlaylistId reads.
     */
    override fun unfollowPlaylist(userId: String, playlistName: String) {
        sharedPreferences.edit()
                .remove(buildTripleJPlaylistKey(userId, playlistName))
                .apply()
    }

    /**
     * True only while a token is stored and its expiry time has not passed, as decided by
     * currentAccessToken.
     */
    override fun isAvailable(context: Context): Boolean {
        return currentAccessToken() != null
    }

    override fun login(
            activity: Activity,
            callback: MusicServiceProvider.ProviderCallback?
    ) {
        val uriScheme = activity.getString(R.string.com_spotify_sdk_redirect_scheme)
        val uriHost = activity.getString(R.string.com_spotify_sdk_redirect_host)
        val clientId = activity.getString(R.string.com_spotify_sdk_client_id)
        AuthorizationClient.openLoginActivity(
                activity,
                12354,
                AuthorizationRequest
                        .Builder(clientId, AuthorizationResponse.Type.TOKEN, "$uriScheme://$uriHost/")
                        .setScopes(arrayOf("playlist-modify-public", "playlist-read-private", "playlist-modify-private"))
                        .build()
        )
    }

    override fun getServiceType(): MusicServiceType {
        return MusicServiceType.SPOTIFY
    }

    override fun onActivityResult(
            activity: Activity,
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
            callback: MusicServiceProvider.ProviderCallback?
    ) {
        // Results for any other request code are ignored, so only the login started above is
        // handled here.
        if (requestCode == 12354) {
            val response: AuthorizationResponse = AuthorizationClient.getResponse(resultCode, data)
            if (response.type == AuthorizationResponse.Type.TOKEN) {
                // Stores the token with its lifetime in seconds so currentAccessToken can reject
                // it once it expires.
                storeAccessToken(response.accessToken, response.expiresIn)
                callback?.onDisconnected(getServiceType())
            } else {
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
        // Not needed
    }

    /**
     * The key combines user id and playlist name, so one user can hold one id per playlist name; a
     * repeat call for the same pair overwrites the earlier id.
     */
    override fun updatePlaylist(userId: String, playlistId: String, playlistName: String) {
        sharedPreferences.edit()
                .putString(buildTripleJPlaylistKey(userId, playlistName), playlistId)
                .apply()
    }

    /**
     * Null when updatePlaylist has stored no id for this user and name.
     */
    override fun findPlaylistId(userId: String, playlistName: String): String? {
        return sharedPreferences.getString(buildTripleJPlaylistKey(userId, playlistName), null)
    }

    /**
     * Removes only the per-user playlist id key; the access token stays until clearSession.
     */
    override fun logout(userId: String) {
        sharedPreferences.edit()
                .remove("SPOTIFY_TRIPLEJ_PLAYLIST_ID" + userId)
                .apply()
    }

    /**
     * The request body holds only the name. A response without a tracks object maps to a track
     * count of 0.
     */
    override fun createPlaylist(userId: String, playlistName: String): Single<MusicServicePlaylist> {
        return createSpotifyApi()
                .createUserPlaylist(
                        userId,
                        linkedMapOf(
                                "name" to playlistName
                        )
                )
                .map {
                    MusicServicePlaylist(
                            it.id,
                            it.name,
                            it.tracks?.total ?: 0,
                            it.owner.id
                    )
                }
    }

    /**
     * Falls back to the shared TRIPLEJ_PLAYLIST_ID key when the per-user key is missing; if both
     * are missing the result is null.
     */
    override fun getAccessToken2(userId: String): String? {
        val backupId = sharedPreferences.getString("TRIPLEJ_PLAYLIST_ID", null)
        return sharedPreferences.getString("SPOTIFY_TRIPLEJ_PLAYLIST_ID" + userId, backupId)
    }

    /**
     * Records the id under the per-user last-used key that getLoginUrl reads.
     */
    override fun followPlaylist(userId: String, playlistId: String) {
        sharedPreferences.edit()
                .putString("SPOTIFY_TRIPLEJ_LAST_USED_PLAYLIST_ID" + userId, playlistId)
                .apply()
    }

    /**
     * Sends the same create request as createPlaylist, using the constructor's playlist name; no
     * stored id is consulted, so each subscription issues a new request.
     */
    override fun getPlaylist(userId: String) =
            createSpotifyApi()
                    .createUserPlaylist(
                            userId,
                            linkedMapOf("name" to tripleJPlaylistName)
                    )
                    .map {
                        MusicServicePlaylist(
                                it.id,
                                it.name,
                                it.tracks?.total ?: 0,
                                it.owner.id
                        )
                    }

    /**
     * Fetches the current user first and discards it, then lists playlists. A failure of the first
     * call fails the whole Single before the list is requested. A response with null items throws
     * inside flatMap, which surfaces as an error of the Single.
     */
    override fun getPlaylists(): Single<List<MusicServicePlaylist>> {
        return createSpotifyApi()
                .currentUser()
                .flatMap { _ ->
                    createSpotifyApi()
                            .userPlaylists()
                            .flatMap { data ->
                                Single.just(
                                        data
                                                .items!!
                                                .map {
                                                    MusicServicePlaylist(
                                                            it.id,
                                                            it.name,
                                                            it.tracks?.total ?: 0,
                                                            it.owner.id
                                                    )
                                                }
                                                .toList()
                                )
                            }
                }
    }

    /**
     * Same fallback shape as getAccessToken2, but over the last-used keys: the per-user value
     * written by followPlaylist, else the shared TRIPLEJ_LAST_USED_PLAYLIST_ID, else null.
     */
    override fun getLoginUrl(userId: String): String? {
        val lastUsedId = sharedPreferences.getString("TRIPLEJ_LAST_USED_PLAYLIST_ID", null)
        return sharedPreferences.getString("SPOTIFY_TRIPLEJ_LAST_USED_PLAYLIST_ID" + userId, lastUsedId)
    }

    /**
     * The bare track id is turned into a spotify:track: URI, and the Single emits the snapshot id
     * from the response.
     */
    override fun addTrackToPlaylist(userId: String, playlistId: String, trackId: String): Single<String> {
        return createSpotifyApi()
                .addTrack(userId, playlistId, "spotify:track:$trackId")
                .flatMap { apiResponse ->
                    Single.just(apiResponse.snapshotId)
                }
    }

    /**
     * Each non-null argument becomes a field filter after bracket stripping; a null argument adds
     * nothing to the query.
     */
    override fun searchTracks(artistName: String?, trackName: String?, albumName: String?, releaseYear: Int?): Single<List<MusicServiceTrack>> {
        val cleanArtist = removeBracketedText(artistName)
        val cleanName = removeBracketedText(trackName)
        val cleanAlbum = removeBracketedText(albumName)
        // Example: artist "Daft Punk", null track and album, year 2013 give artistQuery
        // "artist:Daft Punk", empty track and album parts, and yearQuery "year:2013".
        val artistQuery = cleanArtist?.let { "artist:$it" } ?: ""
        val trackQuery = cleanName?.let { "track:$it" } ?: ""
        val albumQuery = cleanAlbum?.let { "album:$it" } ?: ""
        val yearQuery = releaseYear?.let { "year:$it" } ?: ""

        return createSpotifyApi()
                .search(
                        linkedMapOf(
                                "q" to buildString {
                                    // A space follows each part once anything has been written
                                    append(artistQuery)
                                    // With that example the query becomes "artist:Daft Punk
                                    // year:2013": once the artist is written, every check sees a
                                    // non-zero length and adds a space even after an empty part.
                                    // Empty parts at the start add nothing.
                                    if (length > 0) append(" ")
                                    append(trackQuery)
                                    if (length > 0) append(" ")
                                    append(albumQuery)
                                    if (length > 0) append(" ")
                                    append(yearQuery)
                                },
                                "type" to "track"
                        )
                )
                .map {
                    // Placeholders fill the gaps: no artists gives "Unknown artist", no album
                    // gives "Unknown album", and the cover is the album's first image URL or null.
                    // The releaseYear argument is reused for every result rather than read from
                    // the response.
                    it.tracks
                            .items
                            .map {
                                MusicServiceTrack(
                                        it.id,
                                        it.artists.firstOrNull()?.name ?: "Unknown artist",
                                        it.name,
                                        it.album?.name ?: "Unknown album",
                                        releaseYear,
                                        it.album?.images
                                                ?.firstOrNull()
                                                ?.url,
                                        it.durationMs
                                )
                            }
                }
    }

    override fun clearSession() {
        clearTokens()
    }

    /**
     * A missing display name becomes an empty string.
     */
    override fun getCurrentUser(): Single<AccountPair> {
        return createSpotifyApi()
                .currentUser()
                .map { user ->
                    AccountPair(user.id, user.displayName.orEmpty())
                }
    }

    /**
     * Removes only the token and its expiry; stored playlist ids remain.
     */
    private fun clearTokens() {
        sharedPreferences
                .edit()
                .remove("SPOTIFY_ACCESS_TOKEN")
                .remove("SPOTIFY_TOKEN_EXPIRES_AT")
                .apply()
    }

    private fun storeAccessToken(accessToken: String, expiresIn: Int) {
        // Example: an expiresIn of 3600 stores the current time plus 3,600,000 ms.
        val expiresInTime: Long = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresIn.toLong())
        sharedPreferences
                .edit()
                .putString("SPOTIFY_ACCESS_TOKEN", accessToken)
                .putLong("SPOTIFY_TOKEN_EXPIRES_AT", expiresInTime)
                .apply()
    }

    private fun currentAccessToken(): String? {
        val accessToken: String? = sharedPreferences.getString("SPOTIFY_ACCESS_TOKEN", null)
        val accessTokenExpiryTime: Long = sharedPreferences.getLong("SPOTIFY_TOKEN_EXPIRES_AT", 0)
        // A missing expiry reads as 0, which is always in the past, so a token stored without an
        // expiry counts as absent.
        if (accessToken == null || accessTokenExpiryTime < System.currentTimeMillis()) {
            return null
        }
        return accessToken
    }

    /**
     * Nothing is cached between calls. A token stored after login is still picked up, because the
     * interceptor reads preferences on each request.
     */
    private fun createSpotifyApi(): SpotifyApi {
        return Retrofit.Builder()
                .baseUrl(MusicServiceEndpoints.SPOTIFY_API_BASE_URL)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(buildGsonConverter())
                .client(buildHttpClient())
                .build()
                .create(SpotifyApi::class.java)
    }

    private fun buildGsonConverter(): GsonConverterFactory {
        return GsonConverterFactory.create(GsonBuilder().create())
    }

    private fun buildHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        logging.redactHeader("Authorization")
        // The token interceptor is added before the logging one, so the logged request already
        // carries the Authorization header, whose value the logger redacts. Bodies are logged in
        // full.
        return OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val accessToken: String? = currentAccessToken()
                        // Without a valid token the request is sent without the header rather than
                        // failing here.
                        return if (accessToken != null) {
                            val request: Request = chain.request()
                                    .newBuilder()
                                    .addHeader("Authorization", "Bearer $accessToken")
                                    .build()
                            chain.proceed(request)
                        } else {
                            chain.proceed(chain.request())
                        }
                    }
                })
                .addInterceptor(logging)
                .build()
    }

    private fun buildTripleJPlaylistKey(userId: String, playlistName: String): String {
        // Parts are joined with no separator. Example: user "u1" and name "Hits" give
        // SPOTIFY_TRIPLEJ_HOTTEST_100_PLAYLIST_IDu1Hits.
        return "SPOTIFY_TRIPLEJ_HOTTEST_100_PLAYLIST_ID" + userId + playlistName
    }

    /**
     * Example: "Song (Live) [Remix]" loses "(Live)" but keeps "[Remix]", leaving "Song  [Remix]".
     * The special-character pass then collapses the double space, giving "Song [Remix]".
     */
    private fun removeBracketedText(name: String?): String? {
        return if (name == null) {
            null
        } else {
            val cleanName: MutableList<Pair<Int, Int>> = ArrayList()
            val bracketsMatcher = BRACKETS_PATTERN.matcher(name)
            // The result is unused; the matcher is reset so the following find() starts at the beginning
            bracketsMatcher.matches()
            bracketsMatcher.reset()
            while (bracketsMatcher.find()) {
                val group = bracketsMatcher.group()
                // Segments that contain "remix" in any letter case stay in the text.
                if (!group.contains("remix", true)) {
                    val start = bracketsMatcher.start()
                    val end = bracketsMatcher.end()
                    cleanName.add(
                            Pair(
                                    start,
                                    end
                            )
                    )
                }
            }
            var text: String? = name
            // When no segment is marked, the text goes unchanged to the special-character pass.
            if (cleanName.isNotEmpty()) {
                // Ranges are removed from the end so earlier positions stay valid
                for (position in cleanName.reversed()) {
                    text = text?.let {
                        it.removeRange(
                                position.first,
                                position.second
                        )
                    }
                }
            }
            text?.let { source ->
                SPECIAL_CHARS_PATTERN.replace(source, " ")
            }
        }
    }

    companion object {

        /**
         * Matches an opening (, [ or { up to the first ), ] or }, with no closing bracket in
         * between. The opening and closing kinds need not match, so "(a]" counts as one segment.
         */
        private val BRACKETS_PATTERN = "(?:\\(|\\[|\\{)[^\\)\\]\\}]*(?:\\)|\\]|\\})".toPattern()

        /**
         * Matches two or more spaces, or any single one of & # ^ : $ % * @ +. Each match becomes
         * one space, so "a:b" becomes "a b".
         */
        private val SPECIAL_CHARS_PATTERN = "  +|[&#^:$%\\*@\\+]".toRegex()
    }

}
