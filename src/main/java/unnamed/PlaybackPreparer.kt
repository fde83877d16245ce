package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import androidx.core.os.bundleOf

/**
 * Prepares what the media session is asked to play: an item by media id, with the playlist of
 * ids MediaPlaybackController sends in the extras as its queue, or the station a voice search
 * names. Also answers the controller's playback position command.
 */
class PlaybackPreparer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val audioProvider: MediaItemSource,
    private val playbackManager: PlaybackManager
) : MediaSessionConnector.PlaybackPreparer {

    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE or
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or
            PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH

    override fun onPrepare(playWhenReady: Boolean) {
        playbackManager.player.player?.let { player ->
            player.prepare()
            player.playWhenReady = playWhenReady
        }
    }

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        val item = audioProvider.getMediaItem(mediaId)
        if (item == null) {
            Logger3.warn("No media item to prepare for id $mediaId")
            return
        }
        val playlist = extras?.getStringArrayList(EXTRA_PLAYLIST)
        // Ids of the playlist that no item is known for are left out of the queue.
        val items = if (playlist.isNullOrEmpty()) listOf(item) else playlist.mapNotNull { audioProvider.getMediaItem(it) }
        playbackManager.setMediaItemsAt(items, items.indexOf(item).coerceAtLeast(0))
        playbackManager.player.player?.playWhenReady = playWhenReady
    }

    /**
     * The query names a station through the synonyms of the assistant's play?content= link.
     */
    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        val content = Uri.Builder().appendQueryParameter("content", query.trim().lowercase()).build()
        val feature = (MediaUrlResolver.resolveContentUri(context, content) as? DeepLinkState.Internal)?.destination as? RadioFeature
        val stationId = feature?.stationId
        if (stationId == null) {
            Logger3.warn("No station for the search: $query")
            return
        }
        onPrepareFromMediaId(stationId, playWhenReady, null)
    }

    /**
     * Playing a URI is not among the supported actions, so the session doesn't call this.
     */
    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        Logger3.warn("Prepare from URI is not supported: $uri")
    }

    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
        if (command != COMMAND_UPDATE_PLAYBACK_POSITION) return false
        cb?.send(
            RESULT_PLAYBACK_POSITION,
            bundleOf(
                "currentPosition" to player.currentPosition,
                "currentDuration" to player.duration,
                "currentMediaId" to player.currentMediaItem?.mediaId
            )
        )
        return true
    }

    companion object {
        const val EXTRA_PLAYLIST = "extra_playlist"
        const val COMMAND_UPDATE_PLAYBACK_POSITION = "au.net.rentatia.triplej.updatePlaybackPosition"
        const val RESULT_PLAYBACK_POSITION = 123
    }
}
