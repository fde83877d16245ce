package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * One streaming service behind a shared API; MusicServiceHolder keeps one instance per type.
 */
interface MusicServiceProvider {

    /**
     * Each event names the service type it refers to.
     */
    interface  ProviderCallback {
        fun onConnected(type: MusicServiceType)
        fun onDisconnected(type: MusicServiceType)
        fun onError(type: MusicServiceType)
    }

    fun isAvailable(context: Context): Boolean
    /**
     * Both the wrapper and the playlist inside it can be null.
     */
    fun createPlaylist(userId: String, playlistName: String): wH2<MusicServicePlaylist?>?
    fun findPlaylistId(userId: String, playlistName: String): String?
    fun getPlaylists(): wH2<List<MusicServicePlaylist>>
    fun getPlaylist(userId: String): wH2<MusicServicePlaylist?>?
    fun updatePlaylist(userId: String, playlistId: String, playlistName: String)
    fun getAccessToken(userId: String): String?
    fun searchTracks(
        artistName: String,
        trackName: String,
        albumName: String?,
        releaseYear: Int?
    ): wH2<List<MusicServiceTrack>>

    fun addTrackToPlaylist(
        userId: String,
        playlistId: String,
        trackId: String
    ) : wH2<String>

    fun getServiceType(): MusicServiceType

    /**
     * Both methods take the same nullable callback as login.
     */
    fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ProviderCallback?
    )

    fun login(activity: Activity, callback: ProviderCallback?)

    fun getLoginUrl(userId: String): String?
    fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        callback: ProviderCallback?
    )

    /**
     * The wrapper itself can be null, not just the account inside it.
     */
    fun getCurrentUser(): wH2<AccountPair>?
    fun logout(userId: String)
    fun clearSession()
    fun followPlaylist(userId: String, playlistId: String)
    fun unfollowPlaylist(userId: String, playlistId: String)
    fun deletePlaylist(userId: String, playlistId: String)
}
