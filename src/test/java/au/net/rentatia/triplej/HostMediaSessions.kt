/*
 * HostMediaSession records each MediaSession under its token when the token is handed out, and
 * keeps the last metadata and playback state per token. HostMediaController attaches itself to a
 * token when a callback is registered, answers getMetadata and getPlaybackState from those stores,
 * and sends commands and media buttons through HostMediaSession.dispatch. HostTransportControls
 * finds its outer controller by reflection and dispatches the same way. Two orders matter: a
 * controller hears of changes only after registering a callback, and dispatch reaches a session
 * only after that session's getSessionToken has run.
 */
package au.net.rentatia.triplej

import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager.RemoteUserInfo
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.ResultReceiver
import android.view.KeyEvent
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowMediaSession

/*
 * What the device's media session service does and Robolectric leaves out: it hands what a
 * controller sends (transport controls, commands, media buttons) to the session of the controller's
 * token, as the session's dispatch methods receive it from the system, and what the session
 * publishes (metadata, playback state) to its controllers. Registered for every test and the tour
 * in robolectric.properties.
 */

@Implements(MediaSession::class)
class HostMediaSession : ShadowMediaSession() {

    @RealObject
    private lateinit var session: MediaSession

    /**
     * The session is known by its token from the moment the token is handed out.
     */
    @Implementation
    fun getSessionToken(): MediaSession.Token {
        // Reads the mSessionToken field directly, because calling session.sessionToken here would
        // go through this shadowed getter and recurse.
        val token = MediaSession::class.java.getDeclaredField("mSessionToken").apply { isAccessible = true }.get(session) as MediaSession.Token
        // Each call stores the same token and session again, so repeated calls only overwrite the
        // entry.
        sessions[token] = session
        return token
    }

    @Implementation
    fun setMetadata(metadata: MediaMetadata?) {
        // Runs the real setMetadata so the framework session keeps its own copy;
        // session.sessionToken below also registers the session.
        Shadow.directlyOn<Any?, MediaSession>(session, MediaSession::class.java, "setMetadata", ClassParameter.from(MediaMetadata::class.java, metadata))
        metadataOf[session.sessionToken] = metadata
        // Callbacks run on posts to the main looper, so listeners hear of the change only once
        // that looper is idled, not during this call.
        callbacksOf(session.sessionToken).forEach { main.post { it.onMetadataChanged(metadata) } }
    }

    @Implementation
    fun setPlaybackState(state: PlaybackState?) {
        // The session reads its own state, e.g. for the actions a media button may take.
        Shadow.directlyOn<Any?, MediaSession>(session, MediaSession::class.java, "setPlaybackState", ClassParameter.from(PlaybackState::class.java, state))
        // The state is stored for controllers' getPlaybackState, as metadata is above.
        stateOf[session.sessionToken] = state
        callbacksOf(session.sessionToken).forEach { main.post { it.onPlaybackStateChanged(state) } }
    }

    companion object {
        /**
         * All four maps are static and keyed by token, so they are shared by every session and
         * controller in the process.
         */
        private val sessions = ConcurrentHashMap<MediaSession.Token, MediaSession>()
        private val controllers = ConcurrentHashMap<MediaSession.Token, MutableSet<ShadowMediaController>>()
        private val metadataOf = ConcurrentHashMap<MediaSession.Token, MediaMetadata?>()
        private val stateOf = ConcurrentHashMap<MediaSession.Token, PlaybackState?>()

        private val main = Handler(Looper.getMainLooper())

        /**
         * Gathers the callbacks of every controller attached to the token; distinct makes a
         * callback registered on two controllers hear each change once. An unknown token yields
         * none.
         */
        private fun callbacksOf(token: MediaSession.Token) = controllers[token].orEmpty().flatMap { it.callbacks }.distinct()

        /**
         * A controller that listens hears of the session's metadata and state from then on.
         */
        fun attach(token: MediaSession.Token, controller: ShadowMediaController) {
            // A set per token, so a controller that registers several callbacks is attached only
            // once.
            controllers.getOrPut(token) { ConcurrentHashMap.newKeySet() }.add(controller)
        }

        fun metadata(token: MediaSession.Token): MediaMetadata? = metadataOf[token]

        fun playbackState(token: MediaSession.Token): PlaybackState? = stateOf[token]

        /**
         * Calls the session's dispatch method [name] as the system does for a controller of this
         * app.
         */
        fun dispatch(token: MediaSession.Token, name: String, vararg arguments: Pair<Class<*>, Any?>) {
            // A token whose session never handed it out through getSessionToken is ignored
            // silently.
            val session = sessions[token] ?: return
            // Each dispatch appears to come from this app's own package, pid and uid.
            val caller = RemoteUserInfo(RuntimeEnvironment.getApplication().packageName, Process.myPid(), Process.myUid())
            // Looks the method up by name with RemoteUserInfo as its first parameter, followed by
            // the given classes. A name or class list the session does not declare throws
            // NoSuchMethodException.
            MediaSession::class.java
                .getDeclaredMethod(name, RemoteUserInfo::class.java, *arguments.map { it.first }.toTypedArray())
                .apply { isAccessible = true }
                .invoke(session, caller, *arguments.map { it.second }.toTypedArray())
        }
    }
}

@Implements(MediaController::class)
class HostMediaController : ShadowMediaController() {

    @RealObject
    private lateinit var controller: MediaController

    @Implementation
    override fun registerCallback(callback: MediaController.Callback, handler: Handler?) {
        // The super call keeps the callback in ShadowMediaController's list, which is where
        // callbacksOf reads it.
        super.registerCallback(callback, handler)
        HostMediaSession.attach(controller.sessionToken, this)
    }

    @Implementation
    override fun getMetadata(): MediaMetadata? = HostMediaSession.metadata(controller.sessionToken)

    @Implementation
    override fun getPlaybackState(): PlaybackState? = HostMediaSession.playbackState(controller.sessionToken)

    @Implementation
    fun sendCommand(command: String, args: Bundle?, cb: ResultReceiver?) = HostMediaSession.dispatch(
        controller.sessionToken, "dispatchCommand",
        String::class.java to command, Bundle::class.java to args, ResultReceiver::class.java to cb,
    )

    @Implementation
    fun dispatchMediaButtonEvent(keyEvent: KeyEvent): Boolean {
        // The KeyEvent is wrapped in an ACTION_MEDIA_BUTTON intent, the form the session's
        // dispatchMediaButton takes.
        HostMediaSession.dispatch(
            controller.sessionToken, "dispatchMediaButton",
            Intent::class.java to Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, keyEvent),
        )
        // Reports the event as handled whatever the session did with it, including when no session
        // was found.
        return true
    }
}

@Implements(MediaController.TransportControls::class)
class HostTransportControls {

    @RealObject
    private lateinit var controls: MediaController.TransportControls

    private fun send(name: String, vararg arguments: Pair<Class<*>, Any?>) {
        // this$0 is the hidden outer-instance field of the inner TransportControls class, which
        // holds the MediaController that created it.
        val controller = controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls) as MediaController
        HostMediaSession.dispatch(controller.sessionToken, name, *arguments)
    }

    @Implementation fun prepare() = send("dispatchPrepare")

    @Implementation fun prepareFromMediaId(mediaId: String, extras: Bundle?) =
        send("dispatchPrepareFromMediaId", String::class.java to mediaId, Bundle::class.java to extras)

    @Implementation fun play() = send("dispatchPlay")

    @Implementation fun playFromMediaId(mediaId: String, extras: Bundle?) =
        send("dispatchPlayFromMediaId", String::class.java to mediaId, Bundle::class.java to extras)

    @Implementation fun playFromSearch(query: String?, extras: Bundle?) =
        send("dispatchPlayFromSearch", String::class.java to query, Bundle::class.java to extras)

    /**
     * In Kotlin, Long::class.java is the primitive long, so this matches a long parameter rather
     * than java.lang.Long.
     */
    @Implementation fun skipToQueueItem(id: Long) = send("dispatchSkipToItem", Long::class.java to id)

    @Implementation fun pause() = send("dispatchPause")

    @Implementation fun stop() = send("dispatchStop")

    /**
     * The position is passed as a primitive long, as in skipToQueueItem.
     */
    @Implementation fun seekTo(position: Long) = send("dispatchSeekTo", Long::class.java to position)

    @Implementation fun fastForward() = send("dispatchFastForward")

    @Implementation fun rewind() = send("dispatchRewind")

    @Implementation fun skipToNext() = send("dispatchNext")

    @Implementation fun skipToPrevious() = send("dispatchPrevious")
}
