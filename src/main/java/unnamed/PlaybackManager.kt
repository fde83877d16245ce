package unnamed

import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Owns the player the audio service and the video views share, and how the media session moves
 * through its queue.
 */
@Singleton
class PlaybackManager @Inject constructor(@ApplicationContext context: Context) {

    val player: QueuePlayer = PlayerController(context)

    /**
     * The player playback runs on. Only the local player exists here: Cast playback needs
     * ExoPlayer's cast extension, which this build doesn't have.
     */
    val playerState: Observable<QueuePlayer> = Observable.just(player)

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
    fun setMediaItemsAt(mediaItemList: List<MediaItem2>, windowIndex: Int = 0, positionMs: Long = C.TIME_UNSET) =
        player.setMediaItemsAt(mediaItemList, windowIndex, positionMs)
}
