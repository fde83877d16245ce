/*
 * Runs the media browser service: it owns the media session, connects the player from
 * playbackManager to it, and answers browse requests with items that audioServiceBrowserManager
 * loads asynchronously. onCreate must run before any browse or session work, because it builds the
 * session, the controller that feeds PlaybackCallback, the notification manager and the package
 * validator that onGetRoot reads. Whenever the playerState stream emits, the service hands the new
 * player to the session connector and moves its PlayWhenReadyListener onto that instance.
 * onDestroy and onTaskRemoved stop playback, and onDestroy also releases the session and every
 * subscription.
 */
package au.net.rentatia.triplej.player.service

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import au.net.rentatia.triplej.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AudioServiceBrowserManager
import unnamed.DataSources
import unnamed.Logger3
import unnamed.MediaBrowserHints
import unnamed.MediaItemSource
import unnamed.MediaSessionCallback
import unnamed.PackageValidator
import unnamed.PlaybackManager
import unnamed.PlaybackPreparer
import unnamed.ScreenInfos
import unnamed.toMediaItem

@AndroidEntryPoint(MediaBrowserServiceCompat::class)
class AudioService : Hilt_AudioService() {

    @Inject
    lateinit var schedulerProvider: DataSources

    @Inject
    lateinit var playbackPreparer: PlaybackPreparer

    @Inject
    lateinit var playbackManager: PlaybackManager

    /**
     * PlayWhenReadyListener reads this to resolve items, and onCreate passes it to the metadata
     * provider.
     */
    @Inject
    lateinit var audioProvider: MediaItemSource

    @Inject
    lateinit var audioServiceBrowserManager: AudioServiceBrowserManager

    /**
     * Holds the player-state subscription and every children load that a newer load has replaced,
     * so all of them are disposed together in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Registered on the media controller in onCreate, so it receives the session's metadata and
     * playback state changes.
     */
    @Inject
    lateinit var mediaSessionChangedCallback: PlaybackCallback

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var mediaController: MediaControllerCompat
    private lateinit var notificationManager: AudioNotificationManager

    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker

    private lateinit var packageValidator: PackageValidator

    /**
     * A single instance that PlayWhenReadyListener passes to PlaybackStateUtils.mediaItemAt on
     * each call, instead of a new window being created per call.
     */
    val reusableWindow = Timeline.Window()

    private var childrenSubscription: Disposable? = null

    private fun trackBrowsedNode(parentId: String) {

        // The root id needs no screen view, so tracking starts at the first level below it.
        if (parentId == "/") return

        screenAnalyticsController.trackScreenView(
            screenInfo = when (parentId) {
                "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.rootId" -> ScreenInfos.root
                "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.programsNodeId" -> ScreenInfos.programs
                "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.podcastsNodeId" -> ScreenInfos.podcasts
                else -> when {
                    // A station node id loses the prefix, so that prefix followed by abc tracks
                    // ScreenInfos.station("abc"). If the chosen screen info is null, the method
                    // returns without tracking.
                    parentId.startsWith("au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.programsByStation.") -> ScreenInfos.station(
                        parentId.replace(
                            "au.net.rentatia.triplej.ondemand.domain.mediabrowser.OnDemandMediaBrowser.programsByStation.",
                            ""
                        )
                    )
                    else -> ScreenInfos.forId(parentId)
                }
            } ?: return
        )
    }

    private fun trackAutoClient(clientPackageName: String) {
        // Logs one auto screen view when the package is one of the three listed, and ignores any
        // other package. It runs before the caller check in onGetRoot, so a listed package that
        // fails the check is still tracked.
        when (clientPackageName) {
            "com.google.android.carassistant",
            "com.google.android.autosimulator",
            "com.google.android.projection.gearhead" -> {
                screenAnalyticsController.trackScreenView(
                    screenInfo = ScreenInfos.auto
                )
            }
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        Logger3.log("""
            onGetRoot(
                clientPackageName = $clientPackageName,
                clientUid = $clientUid,
                rootHints = $rootHints
            )
        """.trimIndent())

        trackAutoClient(clientPackageName)

        return when {
            // Allowed callers get the browsable root "/" with extras marking the root slicable and
            // asking for list style for both browsable and playable items. Other callers are not
            // refused: they get a different root id with no extras.
            packageValidator.isCallerAllowed(clientPackageName, clientUid) -> {
                BrowserRoot("/", Bundle().apply {
                    putBoolean(MediaBrowserHints.slicableRootKey(), true)
                    putInt(MediaBrowserHints.browsableHintKey(), MediaBrowserHints.listItemStyle())
                    putInt(MediaBrowserHints.playableHintKey(), MediaBrowserHints.listItemStyle())
                })
            }
            else -> {
                BrowserRoot("@empty@triplej", null)
            }
        }
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        Logger3.log("""
            onLoadChildren(
                parentId = $parentId,
                result = $result
            )
        """.trimIndent())

        trackBrowsedNode(parentId)

        // detach lets this method return before the result is sent. The subscription then sends it
        // once, with the item list, or with null on error.
        result.detach()
        // Only the most recent load is kept in childrenSubscription. The previous one is handed to
        // disposables before it is replaced, so it still sends its result.
        childrenSubscription?.let { disposables.add(it) }
        childrenSubscription = audioServiceBrowserManager.loadChildren(parentId)
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .subscribe({ mediaItems ->
                val resultList = mediaItems.map { it.toMediaItem(this) }.toMutableList()
                Logger3.log("Successfully loaded children: $resultList")
                result.sendResult(resultList)
            }, {
                Logger3.logError(it, "Error loading children of $parentId")
                // A null result tells the browser that the load failed, rather than that the node
                // is empty.
                result.sendResult(null)
            })
    }

    override fun onCreate() {
        super.onCreate()

        // Create a new MediaSession.
        mediaSession = MediaSessionCompat(this, "AudioService").apply {
            // The session is activated at once so that controllers can send it commands.
            isActive = true
        }

        // Browser clients connect to the session through this token.
        sessionToken = mediaSession.sessionToken

        // The player may be null at this point; the listener attach below and setPlayer both
        // accept that.
        val player = playbackManager.player.player
        val playWhenReadyListener = PlayWhenReadyListener(player, this)

        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setPlaybackPreparer(playbackPreparer)
            // The provider receives the session, the item source, this service and the connector
            // itself, which is this inside apply.
            setMediaMetadataProvider(MediaSessionCallback(mediaSession, audioProvider, this@AudioService, this))
            // The player may be null here. The listener is then not attached, but setPlayer still
            // receives the null player.
            player?.addListener(playWhenReadyListener)
            setPlayer(player)
            setQueueNavigator(playbackManager.queueNavigator)
        }

        // These locals record which player carries the listener, so a later emission can remove
        // the listener from the old instance before adding a fresh one to the new instance.
        var listenedPlayer = player
        var listener = playWhenReadyListener
        disposables.add(
            playbackManager.playerState
                .subscribe {
                    val newPlayer = it.player
                    // This is a reference comparison. Emissions A then A leave the single listener
                    // on A, while A then B moves it to a new listener on B. setPlayer still runs
                    // on every emission.
                    if (newPlayer !== listenedPlayer) {
                        listenedPlayer?.removeListener(listener)
                        listener = PlayWhenReadyListener(newPlayer, this)
                        newPlayer?.addListener(listener)
                        listenedPlayer = newPlayer
                    }
                    mediaSessionConnector.setPlayer(newPlayer)
                }
        )

        // Follow the session's metadata and playback state changes.
        mediaController = MediaControllerCompat(this, mediaSession).apply {
            registerCallback(mediaSessionChangedCallback)
        }

        try {
            notificationManager = AudioNotificationManager(
                this,
                mediaController
            )
        } catch (e: RemoteException) {
            // A RemoteException is rethrown as IllegalStateException, so onCreate fails instead of
            // leaving notificationManager unset.
            throw IllegalStateException("Could not create a MediaNotificationManager", e)
        }

        // Decides which callers may browse the media tree.
        packageValidator = PackageValidator(this, R.xml.allowed_media_browser_callers)
    }

    override fun onDestroy() {
        // Playback stops first. The current load is disposed on its own because it was never added
        // to disposables. The session is deactivated before it is released, and super runs last.
        playbackManager.stop()
        disposables.dispose()
        childrenSubscription?.dispose()
        mediaSession.apply {
            isActive = false
        }
        mediaSession.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after killing it; the intent is
        // then null.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Swiping away the app's task stops playback before the default handling runs.
        playbackManager.stop()
        super.onTaskRemoved(rootIntent)
    }

    companion object {
        /**
         * State STATE_NONE with position -1 and speed 1. PlaybackCallback starts both of its
         * stored states from this, so the first real state is compared against STATE_NONE.
         */
        val idlePlaybackState: PlaybackStateCompat = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, -1L, 1f)
            .build()
    }

}
