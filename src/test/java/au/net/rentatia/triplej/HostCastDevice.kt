package au.net.rentatia.triplej

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/*
 * A Cast device on the network, and the Cast module of Google Play services that reaches it on a
 * device: Robolectric's device has neither, so the Cast framework's CastContext can't start here.
 * These shadows (registered in robolectric.properties) give the framework's classes
 * what the app and CastPlayer call: the shared CastContext, its session manager and the Cast routes
 * that the cast buttons look for; a session that
 * connect() starts, as the user's pick of the device in the Cast dialog does, and disconnect() ends;
 * and the device's media client, which plays the queue that it is sent (its current item, playing
 * or paused, the position running while it plays), prints it, and tells its callbacks of each
 * change. RobolectricHost resets it for each test's app.
 */
object HostCastDevice {

    /** The queue the device plays, as it was last loaded. */
    var queue: List<MediaQueueItem> = emptyList()
        private set
    var currentIndex = 0
        private set
    var playerState = MediaStatus.PLAYER_STATE_IDLE
        private set
    private var idleReason = MediaStatus.IDLE_REASON_NONE
    private var position = 0L
    private var playingSince = 0L

    private val listeners = mutableListOf<SessionManagerListener<CastSession>>()
    private val callbacks = mutableListOf<RemoteMediaClient.Callback>()
    private var session: CastSession? = null

    /** The app's CastContext, once it has asked for it, and the options its provider gives. */
    private var castContext: CastContext? = null
    private var options: CastOptions? = null
    private val sessionManager: SessionManager by lazy { SessionManager(null, null) }
    private val client: RemoteMediaClient by lazy { RemoteMediaClient(null) }

    /** The device is found and the user starts a session on it. */
    fun connect() {
        // CastSession's constructor wants the Cast module, and Robolectric can't shadow it: the
        // session is made without it and holds the device's media client.
        val unsafe = ReflectionHelpers.getStaticField<sun.misc.Unsafe>(sun.misc.Unsafe::class.java, "theUnsafe")
        val started = unsafe.allocateInstance(CastSession::class.java) as CastSession
        ReflectionHelpers.setField(started, "zzj", client)
        session = started
        println("Cast device: session started")
        listeners.toList().forEach { it.onSessionStarted(started, "cast-session") }
    }

    /** The user ends the session. */
    fun disconnect() {
        val ended = session ?: return
        session = null
        println("Cast device: session ended")
        listeners.toList().forEach { it.onSessionEnded(ended, 0) }
    }

    fun positionMs(): Long =
        position + if (playerState == MediaStatus.PLAYER_STATE_PLAYING) SystemClock.uptimeMillis() - playingSince else 0L

    private fun changeState(state: Int) {
        position = positionMs()
        playingSince = SystemClock.uptimeMillis()
        playerState = state
        val item = queue.getOrNull(currentIndex)?.media
        println("Cast device: ${mapOf(1 to "idle", 2 to "playing", 3 to "paused", 4 to "buffering")[state]} " +
            "${item?.metadata?.getString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE)} (${item?.contentId}) at ${position / 1000} s")
        // The device answers over the network, after the call has returned.
        Handler(Looper.getMainLooper()).post { callbacks.toList().forEach { it.onStatusUpdated() } }
    }

    @Implements(CastContext::class, isInAndroidSdk = false)
    class HostCastContext {
        @Implementation
        protected fun __constructor__(
            context: Context?, options: CastOptions?, providers: List<*>?,
            module: com.google.android.gms.internal.cast.zzbd?, client: com.google.android.gms.cast.internal.zzn?,
        ) = Unit

        @Implementation
        fun getSessionManager(): SessionManager = sessionManager

        @Implementation
        fun getCastOptions(): CastOptions? = options

        /** The routes of the Cast devices that the app's receiver plays on. */
        @Implementation
        fun getMergedSelector(): MediaRouteSelector = MediaRouteSelector.Builder()
            .addControlCategory(CastMediaControlIntent.categoryForCast(options!!.receiverApplicationId))
            .build()

        companion object {
            /** The options of the provider that the app's manifest names, as the framework reads them. */
            @JvmStatic
            @Implementation
            fun getSharedInstance(context: Context): CastContext = castContext ?: ReflectionHelpers.callConstructor(
                CastContext::class.java,
                ClassParameter.from(Context::class.java, context),
                ClassParameter.from(CastOptions::class.java, null),
                ClassParameter.from(List::class.java, null),
                ClassParameter.from(com.google.android.gms.internal.cast.zzbd::class.java, null),
                ClassParameter.from(com.google.android.gms.cast.internal.zzn::class.java, null),
            ).also {
                val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                val provider = Class.forName(metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)!!)
                    .getDeclaredConstructor().newInstance() as OptionsProvider
                options = provider.getCastOptions(context)
                castContext = it
            }

            @JvmStatic
            @Implementation
            fun getSharedInstance(): CastContext? = castContext
        }
    }

    @Implements(SessionManager::class, isInAndroidSdk = false)
    class HostSessionManager {
        @Implementation
        protected fun __constructor__(module: com.google.android.gms.cast.framework.zzam?, context: Context?) = Unit

        @Suppress("UNCHECKED_CAST")
        @Implementation
        fun addSessionManagerListener(listener: SessionManagerListener<*>, type: Class<*>) {
            listeners += listener as SessionManagerListener<CastSession>
        }

        @Implementation
        fun removeSessionManagerListener(listener: SessionManagerListener<*>, type: Class<*>) {
            listeners.remove(listener)
        }

        @Implementation
        fun getCurrentCastSession(): CastSession? = session

        @Implementation
        fun getCurrentSession(): Session? = session
    }

    @Implements(RemoteMediaClient::class, isInAndroidSdk = false)
    class HostRemoteMediaClient {
        @Implementation
        protected fun __constructor__(channel: com.google.android.gms.cast.internal.zzas?) = Unit

        @Implementation
        fun registerCallback(callback: RemoteMediaClient.Callback) {
            callbacks += callback
        }

        @Implementation
        fun unregisterCallback(callback: RemoteMediaClient.Callback) {
            callbacks -= callback
        }

        /** The device loads the queue and starts playing it, as a load does by default. */
        @Implementation
        fun queueLoad(items: Array<MediaQueueItem>, startIndex: Int, repeatMode: Int, playPosition: Long, customData: JSONObject?): PendingResult<RemoteMediaClient.MediaChannelResult>? {
            queue = items.toList()
            currentIndex = startIndex
            position = playPosition
            changeState(MediaStatus.PLAYER_STATE_PLAYING)
            return null
        }

        @Implementation
        fun play(): PendingResult<RemoteMediaClient.MediaChannelResult>? = null.also { if (queue.isNotEmpty()) changeState(MediaStatus.PLAYER_STATE_PLAYING) }

        @Implementation
        fun pause(): PendingResult<RemoteMediaClient.MediaChannelResult>? = null.also { if (queue.isNotEmpty()) changeState(MediaStatus.PLAYER_STATE_PAUSED) }

        @Implementation
        fun stop(): PendingResult<RemoteMediaClient.MediaChannelResult>? = null.also {
            idleReason = MediaStatus.IDLE_REASON_CANCELED
            changeState(MediaStatus.PLAYER_STATE_IDLE)
        }

        @Implementation
        fun seek(positionMs: Long): PendingResult<RemoteMediaClient.MediaChannelResult>? = null.also {
            position = positionMs
            playingSince = SystemClock.uptimeMillis()
        }

        @Implementation
        fun queueSetRepeatMode(repeatMode: Int, customData: JSONObject?): PendingResult<RemoteMediaClient.MediaChannelResult>? = null

        @Implementation
        fun getPlayerState(): Int = playerState

        @Implementation
        fun getIdleReason(): Int = idleReason

        @Implementation
        fun getApproximateStreamPosition(): Long = positionMs()

        @Implementation
        fun getCurrentItem(): MediaQueueItem? = queue.getOrNull(currentIndex)

        @Implementation
        fun getMediaStatus(): MediaStatus? = null
    }

    /** A device that nothing has connected to yet, and an app that has not asked for Cast yet. */
    fun reset() {
        castContext = null
        options = null
        queue = emptyList()
        currentIndex = 0
        playerState = MediaStatus.PLAYER_STATE_IDLE
        idleReason = MediaStatus.IDLE_REASON_NONE
        position = 0L
        session = null
        listeners.clear()
        callbacks.clear()
    }
}
