package au.net.rentatia.triplej.player.service

import com.google.android.exoplayer2.Player
import unnamed.ContentCategory
import unnamed.PlaybackStateUtils

/**
 * Acts only when playWhenReady turns true and the timeline has a window. A radio station item is then
 * prepared again from its media id with play set, rather than continued.
 */
internal class PlayWhenReadyListener(private val player: Player?, private val service: AudioService) : Player.Listener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        player?.takeIf { playWhenReady && it.currentTimeline.windowCount > 0 }?.let {
            val item = PlaybackStateUtils.mediaItemAt(
              audioProvider = service.audioProvider,
              player = it,
              index = it.currentMediaItemIndex,
              reusableWindow = service.reusableWindow
            )

            if (item?.mediaType() == ContentCategory.RADIO_STATION) {
              service.playbackPreparer.onPrepareFromMediaId(item.mediaId(), true, null)
            }
        }
    }
}
