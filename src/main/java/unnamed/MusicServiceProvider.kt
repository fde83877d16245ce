/*
 * Sets out what a music service backend offers: sign-in through an Activity with outcomes reported
 * to a ProviderCallback, playlist calls keyed by user id, track search and adding tracks. Most
 * remote reads and writes return RxJava Single values, while findPlaylistId, getAccessToken2 and
 * getLoginUrl return directly and may give null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.reactivex.rxjava3.core.Single

interface MusicServiceProvider {

    /**
     * Receives the outcome of login and of forwarded activity or permission results, tagged with
     * the service type that raised it.
     */
    interface  ProviderCallback {
        fun onConnected(type: MusicServiceType)
        fun onDisconnected(type: MusicServiceType)
        fun onError(type: MusicServiceType)
    }

    fun isAvailable(context: Context): Boolean
    fun createPlaylist(userId: String, playlistName: String): Single<MusicServicePlaylist>
    fun findPlaylistId(userId: String, playlistName: String): String?
    fun getPlaylists(): Single<List<MusicServicePlaylist>>
    fun getPlaylist(userId: String): Single<MusicServicePlaylist>
    fun updatePlaylist(userId: String, playlistId: String, playlistName: String)
    fun getAccessToken2(userId: String): String?
    fun searchTracks(
        artistName: String?,
        trackName: String?,
        albumName: String?,
        releaseYear: Int?
    ): Single<List<MusicServiceTrack>>

    /**
     * The Single emits a String once the track is added to the playlist.
     */
    fun addTrackToPlaylist(
        userId: String,
        playlistId: String,
        trackId: String
    ) : Single<String>

    fun getServiceType(): MusicServiceType

    /**
     * The hosting Activity passes its activity results here, with an optional callback for the
     * connection outcome.
     */
    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ProviderCallback?
    )

    /**
     * The callback may be null, in which case the outcome is not reported to the caller.
     */
    fun login(activity: Activity, callback: ProviderCallback?)

    fun getLoginUrl(userId: String): String?
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        callback: ProviderCallback?
    )

    /**
     * Emits the signed-in account as an AccountPair.
     */
    fun getCurrentUser(): Single<AccountPair>
    fun logout(userId: String)
    fun clearSession()
    fun followPlaylist(userId: String, playlistId: String)
    fun unfollowPlaylist(userId: String, playlistId: String)
    fun deletePlaylist(userId: String, playlistId: String)
}
