package unnamed

import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Owns the player the audio service and the video views share, and how the media session moves
 * through its queue.
 */
@Singleton
class PlaybackManager @Inject constructor(
    @ApplicationContext context: Context,
    private val playerEventListener: PlayerEventListener,
) {

    private val localPlayer = PlayerController(context)

    private val chromecastPlayer = ChromecastPlayer(context)

    private val players = BehaviorSubject.createDefault<QueuePlayer>(localPlayer)

    /**
     * The player playback runs on: the Cast player while a Cast session is available, else the
     * local one.
     */
    val player: QueuePlayer
        get() = players.value!!

    val playerState: Observable<QueuePlayer> = players

    /** The items last handed to the player, which a Cast session's start or end hands on. */
    private var queue: List<MediaItem2> = emptyList()

    init {
        chromecastPlayer.setSessionAvailabilityListener(object : SessionAvailabilityListener {
            override fun onCastSessionAvailable() {
                playerEventListener.setChromecastConnected(true)
                switchTo(chromecastPlayer)
            }

            override fun onCastSessionUnavailable() {
                playerEventListener.setChromecastConnected(false)
                switchTo(localPlayer)
            }
        })
    }

    /**
     * Moves the queue, at the current item and position, from the player in use to [next], which
     * plays on if the other one played.
     */
    private fun switchTo(next: QueuePlayer) {
        val previous = player
        if (previous === next) return
        val playWhenReady = previous.player?.playWhenReady == true
        if (queue.isNotEmpty()) {
            val index = previous.player?.currentMediaItemIndex ?: 0
            // A station plays on at its live edge.
            val position = if (queue.getOrNull(index)?.mediaType() == ContentCategory.RADIO_STATION) C.TIME_UNSET else previous.currentPosition
            next.setMediaItemsAt(queue, index, position)
            next.player?.playWhenReady = playWhenReady
        }
        previous.stop()
        players.onNext(next)
    }

    /**
     * Queue items are the player's windows, with the window index as id.
     */
    val queueNavigator: MediaSessionConnector.QueueNavigator = object : MediaSessionConnector.QueueNavigator {
        override fun getSupportedQueueNavigatorActions(player: Player): Long =
            if (player.currentTimeline.windowCount > 1) {
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                    PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
            } else 0L

        override fun onTimelineChanged(player: Player) {
            // The queue is read from the player when asked; nothing is kept here.
        }

        override fun getActiveQueueItemId(player: Player?): Long =
            player?.currentMediaItemIndex?.toLong() ?: MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong()

        override fun onSkipToPrevious(player: Player) = player.seekToPreviousMediaItem()

        override fun onSkipToQueueItem(player: Player, id: Long) = player.seekTo(id.toInt(), 0L)

        override fun onSkipToNext(player: Player) = player.seekToNextMediaItem()

        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false
    }

    fun stop() = player.stop()

    /**
     * Replaces the queue with [mediaItemList] and starts at [windowIndex]; the default position is
     * the start of an episode or the live edge of a stream.
     */
    fun setMediaItemsAt(mediaItemList: List<MediaItem2>, windowIndex: Int = 0, positionMs: Long = C.TIME_UNSET) {
        queue = mediaItemList
        player.setMediaItemsAt(mediaItemList, windowIndex, positionMs)
    }
}
