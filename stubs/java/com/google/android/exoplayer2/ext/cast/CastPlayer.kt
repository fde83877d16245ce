// Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer2:extension-cast, which no
// registry serves): a Player over the Cast framework's session of the given CastContext. It tells
// its SessionAvailabilityListener when a Cast session starts or ends, loads its media items as the
// session's queue (each item's title, subtitle, media type and artwork as Cast metadata; its MIME
// type, else the one its URI implies), and plays, pauses, stops, seeks and reports what the Cast
// device's RemoteMediaClient says. Only what the app's ChromecastPlayer uses is written.
package com.google.android.exoplayer2.ext.cast

import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.net.URLConnection
import org.json.JSONObject
import com.google.android.gms.cast.MediaMetadata as CastMetadata

class CastPlayer(private val castContext: CastContext) : SimpleBasePlayer(Looper.getMainLooper()) {

    private var sessionAvailabilityListener: SessionAvailabilityListener? = null
    private var remoteMediaClient: RemoteMediaClient? = null
    private var mediaItems: List<MediaItem> = emptyList()
    private var playWhenReady = false
    private var repeatMode = Player.REPEAT_MODE_OFF

    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = invalidateState()
    }

    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarted(session: CastSession, sessionId: String) = attach(session)
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = attach(session)
        override fun onSessionEnded(session: CastSession, error: Int) = detach()
        override fun onSessionSuspended(session: CastSession, reason: Int) = detach()
        override fun onSessionStarting(session: CastSession) = Unit
        override fun onSessionStartFailed(session: CastSession, error: Int) = Unit
        override fun onSessionEnding(session: CastSession) = Unit
        override fun onSessionResuming(session: CastSession, sessionId: String) = Unit
        override fun onSessionResumeFailed(session: CastSession, error: Int) = Unit
    }

    init {
        castContext.sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)
        castContext.sessionManager.currentCastSession?.let { attach(it) }
    }

    fun setSessionAvailabilityListener(listener: SessionAvailabilityListener?) {
        sessionAvailabilityListener = listener
    }

    private fun attach(session: CastSession) {
        val client = session.remoteMediaClient ?: return
        remoteMediaClient?.unregisterCallback(statusCallback)
        remoteMediaClient = client
        client.registerCallback(statusCallback)
        sessionAvailabilityListener?.onCastSessionAvailable()
        invalidateState()
    }

    private fun detach() {
        val client = remoteMediaClient ?: return
        client.unregisterCallback(statusCallback)
        remoteMediaClient = null
        sessionAvailabilityListener?.onCastSessionUnavailable()
        invalidateState()
    }

    override fun getState(): State {
        val client = remoteMediaClient
        val builder = State.Builder()
            .setAvailableCommands(COMMANDS)
            .setRepeatMode(repeatMode)
        if (client == null || mediaItems.isEmpty()) {
            return builder.setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST).build()
        }
        val current = client.currentItem?.customData?.optString(MEDIA_ID)
        val playing = when (client.playerState) {
            MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.PLAYER_STATE_BUFFERING, MediaStatus.PLAYER_STATE_LOADING -> true
            MediaStatus.PLAYER_STATE_PAUSED -> false
            else -> playWhenReady
        }
        val state = when (client.playerState) {
            MediaStatus.PLAYER_STATE_PLAYING, MediaStatus.PLAYER_STATE_PAUSED -> STATE_READY
            MediaStatus.PLAYER_STATE_BUFFERING, MediaStatus.PLAYER_STATE_LOADING -> STATE_BUFFERING
            else -> if (client.idleReason == MediaStatus.IDLE_REASON_FINISHED) STATE_ENDED else STATE_IDLE
        }
        return builder
            .setPlaylist(mediaItems.mapIndexed { index, item ->
                MediaItemData.Builder(index).setMediaItem(item).setIsDynamic(isLive(item))
                    .setIsSeekable(!isLive(item)).build()
            })
            .setCurrentMediaItemIndex(mediaItems.indexOfFirst { it.mediaId == current }.coerceAtLeast(0))
            .setContentPositionMs(client.approximateStreamPosition)
            .setPlayWhenReady(playing, PLAY_WHEN_READY_CHANGE_REASON_REMOTE)
            .setPlaybackState(state)
            .build()
    }

    override fun handleSetMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long): ListenableFuture<*> {
        this.mediaItems = mediaItems
        val items = mediaItems.map { toMediaQueueItem(it) }.toTypedArray()
        val position = if (startPositionMs == C.TIME_UNSET) 0L else startPositionMs
        remoteMediaClient?.queueLoad(items, startIndex.coerceAtLeast(0), castRepeatMode(repeatMode), position, null)
        return Futures.immediateVoidFuture()
    }

    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
        this.playWhenReady = playWhenReady
        remoteMediaClient?.let { if (playWhenReady) it.play() else it.pause() }
        return Futures.immediateVoidFuture()
    }

    override fun handleSetRepeatMode(repeatMode: Int): ListenableFuture<*> {
        this.repeatMode = repeatMode
        remoteMediaClient?.queueSetRepeatMode(castRepeatMode(repeatMode), null)
        return Futures.immediateVoidFuture()
    }

    override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
        val client = remoteMediaClient ?: return Futures.immediateVoidFuture()
        val position = if (positionMs == C.TIME_UNSET) 0L else positionMs
        val itemId = client.mediaStatus?.queueItems?.getOrNull(mediaItemIndex)?.itemId
        if (itemId == null || mediaItemIndex == currentMediaItemIndex) client.seek(position) else client.queueJumpToItem(itemId, position, null)
        return Futures.immediateVoidFuture()
    }

    override fun handleStop(): ListenableFuture<*> {
        remoteMediaClient?.stop()
        return Futures.immediateVoidFuture()
    }

    private fun toMediaQueueItem(item: MediaItem): MediaQueueItem {
        val metadata = item.mediaMetadata
        val castMetadata = CastMetadata(
            when (metadata.mediaType) {
                MediaMetadata.MEDIA_TYPE_MUSIC -> CastMetadata.MEDIA_TYPE_MUSIC_TRACK
                MediaMetadata.MEDIA_TYPE_VIDEO -> CastMetadata.MEDIA_TYPE_MOVIE
                else -> CastMetadata.MEDIA_TYPE_GENERIC
            }
        )
        metadata.title?.let { castMetadata.putString(CastMetadata.KEY_TITLE, it.toString()) }
        metadata.subtitle?.let { castMetadata.putString(CastMetadata.KEY_SUBTITLE, it.toString()) }
        metadata.artworkUri?.let { castMetadata.addImage(WebImage(it)) }
        // An item without a local configuration is queued here with an empty content id, where
        // ExoPlayer's DefaultMediaItemConverter fails its null check on it.
        val uri = item.localConfiguration?.uri ?: Uri.EMPTY
        // Live items (MEDIA_TYPE_MIXED) go out as STREAM_TYPE_LIVE, and an item without a MIME
        // type gets one from mimeTypeOf; ExoPlayer's converter always sends STREAM_TYPE_BUFFERED
        // and throws IllegalArgumentException when the MIME type is missing.
        val mediaInfo = MediaInfo.Builder(uri.toString())
            .setStreamType(if (isLive(item)) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(item.localConfiguration?.mimeType ?: mimeTypeOf(uri))
            .setMetadata(castMetadata)
            .build()
        // Only the mediaId travels as custom data, and getState finds the current item by it, so
        // items that share an id all show as the first of them; ExoPlayer's converter puts the
        // whole MediaItem in the custom data instead.
        return MediaQueueItem.Builder(mediaInfo).setCustomData(JSONObject().put(MEDIA_ID, item.mediaId)).build()
    }

    /** A radio station's stream is live; episodes are not. */
    private fun isLive(item: MediaItem) = item.mediaMetadata.mediaType == MediaMetadata.MEDIA_TYPE_MIXED

    private fun mimeTypeOf(uri: Uri): String = when (Util.inferContentType(uri)) {
        C.CONTENT_TYPE_HLS -> MimeTypes.APPLICATION_M3U8
        C.CONTENT_TYPE_DASH -> MimeTypes.APPLICATION_MPD
        else -> URLConnection.guessContentTypeFromName(uri.lastPathSegment.orEmpty()) ?: "audio/*"
    }

    private fun castRepeatMode(repeatMode: Int) = when (repeatMode) {
        Player.REPEAT_MODE_ONE -> MediaStatus.REPEAT_MODE_REPEAT_SINGLE
        Player.REPEAT_MODE_ALL -> MediaStatus.REPEAT_MODE_REPEAT_ALL
        else -> MediaStatus.REPEAT_MODE_REPEAT_OFF
    }

    private companion object {
        const val MEDIA_ID = "mediaId"
        val COMMANDS: Player.Commands = Player.Commands.Builder().addAll(
            COMMAND_PLAY_PAUSE, COMMAND_STOP, COMMAND_SET_MEDIA_ITEM, COMMAND_CHANGE_MEDIA_ITEMS,
            COMMAND_SEEK_TO_MEDIA_ITEM, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, COMMAND_SEEK_TO_DEFAULT_POSITION,
            COMMAND_SET_REPEAT_MODE, COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE, COMMAND_GET_MEDIA_ITEMS_METADATA,
        ).build()
    }
}
