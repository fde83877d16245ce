package au.net.rentatia.triplej.player.service

import com.google.android.exoplayer2.v
import unnamed.ContentCategory
import unnamed.PlaybackStateUtils

/**
 * Acts only when playWhenReady turns true and D().t() is above zero. A radio station item is then
 * prepared again from its media id with play set, rather than continued.
 */
internal class PlayWhenReadyListener(private val player: v?, private val service: AudioService) : v.d {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        player?.takeIf { playWhenReady && it.D().t() > 0 }?.let {
            val item = PlaybackStateUtils.mediaItemAt(
              audioProvider = service.audioProvider,
              player = it,
              index = it.q(),
              reusableWindow = service.reusableWindow
            )

            if (item.category() == ContentCategory.RADIO_STATION) {
              service.playbackPreparer.prepareFromMediaId(item.mediaId(), true, null)
            }
        }
    }
}
