/*
 * Contract for a player that loads a list of MediaItem2 entries at a chosen window and position
 * and exposes window navigation.
 */
package unnamed

import com.google.android.exoplayer2.Player

interface QueuePlayer {
    val player: Player?
    fun setMediaItemsAt(mediaItemList: List<MediaItem2>, windowIndex: Int, positionMs: Long)
    fun stop()
    fun release()
    val nextWindowIndex: Int
    val currentPosition: Long
    val currentWindowIndex: Int
    fun seekToWindow(value: Int)
}
