/*
 * Drives playback in AudioService through a MediaBrowserCompat connection and publishes the
 * resulting player state as LiveData. The browser starts connecting while the object is built;
 * play and prepare requests made before the MediaControllerCompat exists are kept as one pending
 * request and replayed in onConnected. Controller callbacks fold playback state and metadata into
 * the shared state, and every change goes through updateState. While playing, a handler runnable
 * sends a position-update command to the session every 100 ms.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.player.service.AudioService
import java.util.concurrent.TimeUnit

class MediaPlaybackController(
    context: Context,
    private val audioProvider: MediaItemSource
) : PlaybackController {

    /**
     * Set only in onConnected and cleared on suspension, failure or session destruction; every
     * transport call goes through ?. so calls made while it is null do nothing unless they queue a
     * pending request.
     */
    private var mediaController: MediaControllerCompat? = null
    var resultReceiver: ResultReceiver? = null
    /**
     * Holds a single request, so a newer queued request replaces an older one.
     */
    private var pendingRequest: PendingRequest? = null
    private var state: PlayerState = PlayerState(null, AudioService.idlePlaybackState)

    private val mutableStateLiveData = MutableState(state)
    val stateLiveData: LiveData<PlayerState>
        get() = mutableStateLiveData

    private var connected = false

    /**
     * Must be initialised before mediaBrowser, because properties initialise in declaration order
     * and the browser is built with this callback.
     */
    private val connectionCallback = ConnectionCallback(context)

    private val mediaBrowser = MediaBrowserCompat(
        context,
        ComponentName(context, AudioService::class.java),
        connectionCallback,
        null
    ).apply {
        // The flag marks an attempt in progress and is set before connect() so connectIfNeeded
        // does not start a second one; every connection callback resets it.
        connected = true
        connect()
    }

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * this controller.
     */
    private val handler = Handler()
    private val positionUpdater = object : Runnable {
        override fun run() {
            if (state.isPlaying) {
                mediaController?.sendCommand(
                    "au.net.rentatia.triplej.updatePlaybackPosition",
                    Bundle.EMPTY,
                    resultReceiver
                )
            }
            // Removing first collapses copies posted by repeated playMedia calls into one 100 ms
            // loop; the loop ends once playback is no longer playing.
            handler.removeCallbacks(this)
            if (state.isPlaying) {
                handler.postDelayed(this, POSITION_UPDATE_INTERVAL_MS)
            }
        }
    }

    fun playMedia(
        mediaId: String?,
        contentCategory: ContentCategory,
        pauseIfPlaying: Boolean,
        playlist: List<String>? = null,
        appLinkReferrerData: AppLinkReferrerData? = null
    ) {
        // Any queued request is dropped even when the controller is null, in which case this call
        // is lost too.
        pendingRequest = null
        mediaController?.let { controller ->
            val playingMediaId = controller.metadata?.description?.mediaId
            // Null when no playlist is given, so it then equals the null playlist argument;
            // otherwise it is the playlist stored before this call, e.g. [a, b] stored and [a, b]
            // passed compare equal.
            val storedPlaylist = if (playlist.isNullOrEmpty()) null else state.playlist
            val extras = Bundle().also {
                when {
                    playlist.isNullOrEmpty() -> {
                        it.putStringArrayList("extra_playlist", null)
                        updateState(state.copy(appLinkReferrerData = appLinkReferrerData, playlist = null))
                    }
                    else -> {
                        it.putStringArrayList("extra_playlist", ArrayList(playlist))
                        // Passing the same playlist again leaves state, including the referrer
                        // data, unchanged.
                        if (playlist != state.playlist) {
                            updateState(state.copy(appLinkReferrerData = appLinkReferrerData, playlist = playlist))
                        }
                    }
                }

            }

            // This local shadows the state property; the branches below compare against the
            // playlist stored before this call.
            val state = controller.playbackState?.state ?: PlaybackStateCompat.STATE_NONE

            // Idle states start or resume playback; active states either switch items or
            // optionally pause.
            when (state) {
                PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.STATE_ERROR -> {
                    if (!mediaId.isNullOrBlank()) {
                        // Radio stations always restart by id with no extras, so no playlist is
                        // sent for them.
                        if (contentCategory == ContentCategory.RADIO_STATION) {
                            controller.transportControls?.playFromMediaId(mediaId, null)
                        } else if (mediaId == playingMediaId
                            && storedPlaylist == playlist) {
                            controller.transportControls?.play()
                        } else {
                            controller.transportControls?.playFromMediaId(mediaId, extras)
                        }
                    } else {
                        return
                    }
                }

                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_CONNECTING -> {
                    // && binds tighter than ||: this switches when a different non-blank id is
                    // given, or when a non-null playlist differs from the stored one, e.g. same id
                    // with [a, b] against a stored [a].
                    if (playingMediaId != mediaId
                        && !mediaId.isNullOrBlank()
                        || storedPlaylist != playlist
                        && playlist != null
                    ) {
                        controller.transportControls?.playFromMediaId(mediaId, extras)
                    } else if (pauseIfPlaying) {
                        controller.transportControls?.pause()
                        // Pausing stops the position loop at once instead of waiting for its next
                        // run.
                        handler.removeCallbacks(positionUpdater)
                        return
                    } else {
                        return
                    }
                }

                else -> return
            }

            // Reached only after a play, resume or switch command was sent.
            handler.postDelayed(positionUpdater, POSITION_UPDATE_INTERVAL_MS)
        }
    }

    override fun playFromPlaylist(index: Int, playlist: List<String>, contentCategory: ContentCategory) {
        // An out-of-range index falls back to the first item; an empty playlist makes first()
        // throw NoSuchElementException.
        val mediaId = playlist.getOrNull(index) ?: playlist.first()

        if (mediaController != null) {
            playMedia(mediaId, contentCategory, false, playlist)
        } else {
            pendingRequest = PendingRequest(PlayState.PLAY, mediaId, contentCategory, playlist)
        }
    }

    override fun playItem(mediaId: String, contentCategory: ContentCategory, appLinkReferrerData: AppLinkReferrerData?) {
        if (mediaController != null) {
            playMedia(mediaId, contentCategory, false, appLinkReferrerData = appLinkReferrerData)
        } else {
            // The referrer data is not stored in the queued request, so it is lost if this runs
            // before connection.
            pendingRequest = PendingRequest(PlayState.PLAY, mediaId, contentCategory)
        }
    }

    /**
     * Called from onConnected once mediaController is set, so the replayed call reaches the
     * controller.
     */
    private fun runPendingRequest() {
        pendingRequest?.let {
            when (it.action) {
                PlayState.PREPARE -> prepare(it.mediaId, it.type)
                PlayState.PLAY -> playMedia(it.mediaId, it.type, false, it.playlist)
            }
            pendingRequest = null
        }
    }

    override fun search(query: String?, extras: Bundle?) {
        mediaController?.transportControls?.playFromSearch(query, extras)
    }

    override fun prepare(mediaId: String, contentCategory: ContentCategory) {
        mediaController?.let { controller ->
            val playingMediaId = controller.metadata?.description?.mediaId

            // Skipped when the item is already current or the id is blank.
            if (playingMediaId != mediaId && mediaId.isNotBlank()) {
                controller.transportControls?.prepareFromMediaId(mediaId, null)
            }
        } ?: run {
            pendingRequest = PendingRequest(PlayState.PREPARE, mediaId, contentCategory)
        }
    }

    private inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onSessionEvent(event: String?, extras: Bundle?) = super.onSessionEvent(event, extras)

        /**
         * Destruction is treated like a failed connection: the controller is dropped and later
         * requests queue.
         */
        override fun onSessionDestroyed() = connectionCallback.onConnectionFailed()

        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            playbackState?.let {
                // State is updated before the isPlaying check so the check sees the new playback
                // state; removing before posting keeps a single copy of the loop.
                updateState(state.copy(playbackState = it))
                if (state.isPlaying) {
                    handler.removeCallbacks(positionUpdater)
                    handler.postDelayed(positionUpdater, POSITION_UPDATE_INTERVAL_MS)
                }
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            val mediaId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            // Missing metadata or an id the provider does not know leaves the state unchanged.
            val item = mediaId?.let { audioProvider.getMediaItem(it) }

            if (item != null && state.mediaItem != item) {
                updateState(state.copy(mediaItem = item))
            }
        }
    }

    private inner class ConnectionCallback(private val context: Context) : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            connected = false

            // Each connection creates a new controller with a new callback.
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(ControllerCallback())
            }

            runPendingRequest()
        }

        override fun onConnectionSuspended() {
            connected = false
            mediaController = null
        }

        override fun onConnectionFailed() {
            connected = false
            mediaController = null
        }
    }

    fun connectIfNeeded() {
        // If we're already trying to connect, exit without doing anything.
        if (connected || mediaBrowser.isConnected) return

        // Requests queued before this reconnect are discarded rather than replayed.
        pendingRequest = null
        // Otherwise try to connect
        connected = true
        mediaBrowser.connect()
    }

    override fun rewind() {
        mediaController?.run {
            // Seeks 15000 ms back from the last reported position; the value is not clamped here.
            transportControls?.seekTo((playbackState.position - 15000))
        }
    }

    override fun fastForward() {
        mediaController?.run {
            // Seeks 30000 ms forward from the last reported position.
            transportControls?.seekTo((playbackState.position + 30000))
        }
    }

    override fun seekTo(position: Long) {
        mediaController?.transportControls?.seekTo(position)
    }

    /**
     * Compares the new item's media type with the previous one, so an update that keeps the same
     * item, such as a playback-state change, sets mediaTypeChanged to false.
     */
    private fun updateState(newState: PlayerState) {
        state = newState.copy(
            mediaTypeChanged = newState.mediaItem?.mediaType() != state.mediaItem?.mediaType()
        )
        mutableStateLiveData.value = state
    }

    override fun skipToQueueItem(id: Long) {
        mediaController?.transportControls?.skipToQueueItem(id)
    }

    /**
     * Stops playback.
     */
    fun stop() {
        mediaController?.transportControls?.stop()
    }

    override fun playOrPause(mediaId: String?, contentCategory: ContentCategory) {
        playMedia(mediaId = mediaId, contentCategory = contentCategory , pauseIfPlaying = true)
    }

    companion object {
        private val POSITION_UPDATE_INTERVAL_MS = TimeUnit.MILLISECONDS.toMillis(100)
    }
}
