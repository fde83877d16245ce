/*
 * Keeps a media-playback notification and the service's foreground state in step with a
 * MediaControllerCompat. Metadata and playback-state callbacks are coalesced through a short timer
 * into updateNotification. That method reads the controller's current metadata, state and queue,
 * and builds a MediaStyle notification with buildNotification and buildActions. It then either
 * posts the notification and promotes the service to the foreground, or demotes the service and
 * keeps, detaches or removes the notification. A receiver for the notification's delete intent
 * sets stopRequested and stops playback, which stops the notification from being re-posted while
 * nothing plays.
 */
package au.net.rentatia.triplej.player.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import java.util.Timer
import java.util.TimerTask
import unnamed.DrawableIds
import unnamed.Logger3
import unnamed.PlaybackStateUtils
import unnamed.StringResources2

class AudioNotificationManager(
    private val service: Service,
    private val controller: MediaControllerCompat
) {
    /**
     * Volatile because the receiver writes it on the main thread while updateNotification reads
     * and writes it on timer threads.
     */
    @Volatile private var stopRequested = false
    /**
     * Tracks whether startForeground has been called, so promotion happens once per playing
     * stretch and demotion happens only after a promotion.
     */
    private var isForeground = false
    private val notificationColor = Color.DKGRAY

    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(service)

    init {
        // Callbacks begin as soon as the instance exists. cancelAll then clears any notifications
        // this app already has showing.
        controller.registerCallback(PlaybackCallback())
        notificationManager.cancelAll()
    }

    private val dismissNotificationReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Set before calling stop so the update triggered by the resulting state change
                // sees it and does not re-post the notification.
                stopRequested = true
                controller.transportControls?.stop()
            }
        }

    /**
     * Throws if the package has no launcher activity. buildNotification catches that exception and
     * returns null.
     */
    private fun createContentIntent(): PendingIntent {
        val openUI = service.packageManager.getLaunchIntentForPackage(service.packageName)
            ?: throw IllegalStateException("Impossible to find launcher for current application...")
        openUI.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // FLAG_CANCEL_CURRENT discards any earlier PendingIntent with this request code before
        // creating a new one.
        return PendingIntent.getActivity(
            service, REQUEST_CODE, openUI,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createDismissIntent(): PendingIntent {
        val dismissIntent = Intent(NOTIF_DISMISS_ACTION)
        // Naming the package keeps this broadcast inside the app, where the non-exported receiver
        // registered in updateNotification can receive it.
        dismissIntent.setPackage(service.packageName)
        return PendingIntent.getBroadcast(
            service,
            DISMISS_REQUEST_CODE,
            dismissIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Returns null when the description is missing or has a blank media id, and also when any step
     * throws, in which case the error is logged. updateNotification treats null as nothing to
     * show.
     */
    private fun buildNotification(
        mediaMetadata: MediaMetadataCompat,
        playbackState: PlaybackStateCompat,
        hasPlaylist: Boolean
    ): Notification? {
        return try {
            val description = mediaMetadata.description
            if (description == null || description.mediaId.isNullOrBlank()) {
                return null
            }

            // Notification channels exist only from API 26, and NotificationCompat ignores the
            // channel id on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }

            val notificationBuilder = NotificationCompat.Builder(
                service,
                AUDIO_CHANNEL_ID
            )
            val actions = buildActions(playbackState, mediaMetadata, hasPlaylist)
            for (action in actions) {
                notificationBuilder.addAction(action)
            }

            // Every action is placed in the compact view. buildActions yields at most three, for
            // example indices 0, 1 and 2 for previous, pause and next.
            val style = MediaStyle()
                .setShowActionsInCompactView(*(actions.indices).toList().toIntArray())
                .setMediaSession(controller.sessionToken)

            // The notification is ongoing only while playing, so a paused one can be swiped away,
            // which fires the delete intent.
            return notificationBuilder
                .setStyle(style)
                .setDeleteIntent(createDismissIntent())
                .setColor(notificationColor)
                .setSmallIcon(DrawableIds.ic_notification)
                .setLargeIcon(description.iconBitmap)
                .setVisibility(1)
                .setOnlyAlertOnce(true)
                .setContentIntent(createContentIntent())
                .setContentTitle(description.title)
                .setContentText(description.subtitle)
                .setOngoing(playbackState.state == PlaybackStateCompat.STATE_PLAYING)
                .build()
        } catch (e: Exception) {
            Logger3.logger.error(e)
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val notificationChannel =
            notificationManager.getNotificationChannel(AUDIO_CHANNEL_ID)
        val channelName = service.getString(StringResources2.notification_channel)
        // The channel is created when it is missing or when its name differs from the current
        // string resource. Creating it again under an existing id updates the name and description
        // but keeps the importance the user chose.
        if (notificationChannel == null || notificationChannel.name.toString() != channelName) {
            val notificationChannelNew = NotificationChannel(
                AUDIO_CHANNEL_ID, channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannelNew.description = service.getString(StringResources2.notification_channel_description)
            notificationManager.createNotificationChannel(notificationChannelNew)
        }
    }


    /**
     * Builds up to three actions in a fixed order: a back action, then pause, stop or play, then a
     * forward action. Media of type 2 gets rewind and fast forward, while type 0 gets previous and
     * next only when hasPlaylist is true. Each side action is added only if the playback state
     * advertises its action bit. For example, type 0 playing with a queue of three, with both skip
     * bits set, gives previous, pause, next.
     */
    private fun buildActions(
        playbackState: PlaybackStateCompat,
        mediaMetadata: MediaMetadataCompat,
        hasPlaylist: Boolean
    ): List<NotificationCompat.Action> {
        val actions = mutableListOf<NotificationCompat.Action>()

        // Add Rewind, or Previous Track for playlists
        val mediaType = mediaMetadata.getLong(META_DATA_MEDIA_TYPE)

        // getLong returns 0 when the key is absent, so metadata without a type is handled as type
        // 0.
        if (mediaType == 2L && (playbackState.actions and PlaybackStateCompat.ACTION_REWIND)
            == PlaybackStateCompat.ACTION_REWIND
        ) {
            actions.add(
                NotificationCompat.Action(
                    DrawableIds.ic_skip_back,
                    service.getString(StringResources2.label_rewind),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        service,
                        PlaybackStateCompat.ACTION_REWIND
                    )
                )
            )
        } else if (mediaType == 0L && hasPlaylist && (playbackState.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
            == PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        ) {
            actions.add(
                NotificationCompat.Action(
                    DrawableIds.ic_skip_previous,
                    service.getString(StringResources2.label_previous),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        service,
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    )
                )
            )
        }

        // Add pause, stop or play
        if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
            // Types 0 and 2 get the pause icon and label, and any other type gets the stop icon
            // and label.
            if (mediaType == 0L || mediaType == 2L) {
                actions.add(
                    NotificationCompat.Action(
                        DrawableIds.ic_pause,
                        service.getString(StringResources2.label_pause),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            service,
                            PlaybackStateCompat.ACTION_PAUSE
                        )
                    )
                )
            } else {
                actions.add(
                    NotificationCompat.Action(
                        DrawableIds.ic_stop,
                        service.getString(StringResources2.label_stop),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                            service,
                            PlaybackStateCompat.ACTION_PAUSE
                        )
                    )
                )
            }
        } else {
            actions.add(
                NotificationCompat.Action(
                    DrawableIds.ic_play,
                    service.getString(StringResources2.label_play),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        service,
                        PlaybackStateCompat.ACTION_PLAY
                    )
                )
            )
        }

        // Add Fast Forward, or Next Track for playlists
        if (mediaType == 2L && (playbackState.actions and PlaybackStateCompat.ACTION_FAST_FORWARD)
            == PlaybackStateCompat.ACTION_FAST_FORWARD
        ) {
            actions.add(
                NotificationCompat.Action(
                    DrawableIds.ic_skip_forward,
                    service.getString(StringResources2.label_fastforward),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_FAST_FORWARD)
                )
            )
        } else if (mediaType == 0L && hasPlaylist && (playbackState.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            == PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        ) {
            actions.add(
                NotificationCompat.Action(
                    DrawableIds.ic_skip_next,
                    service.getString(StringResources2.label_next),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                )
            )
        }

        return actions
    }

    /**
     * Synchronized because each scheduled update runs on its own Timer thread, so two updates
     * could otherwise overlap.
     */
    @Synchronized
    private fun updateNotification() {
        try {
            val mediaMetadata: MediaMetadataCompat? = controller.metadata
            val playbackState: PlaybackStateCompat? = controller.playbackState
            // A playlist needs more than one queue item, so a null or single-item queue gives
            // false.
            val hasPlaylist = controller.queue?.let { it.size > 1 } ?: false
            val notification: Notification? = if (mediaMetadata != null
                && playbackState != null
                && playbackState.state != PlaybackStateCompat.STATE_NONE
            ) {
                buildNotification(mediaMetadata, playbackState, hasPlaylist)
            } else {
                null
            }
            Logger3.logger.info("Notification to display: $notification")

            // The delete intent reaches dismissNotificationReceiver only while it is registered.
            // RECEIVER_NOT_EXPORTED keeps other apps from sending to it.
            ContextCompat.registerReceiver(
                service,
                dismissNotificationReceiver,
                IntentFilter(NOTIF_DISMISS_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            val isPlaying = playbackState != null
                    && PlaybackStateUtils.isPlaying(playbackState)

            when {
                // While playing with a built notification, this branch clears stopRequested and
                // posts the notification only if POST_NOTIFICATIONS is granted. On the first such
                // update it also starts the service and calls startForeground with the
                // media-playback type.
                isPlaying -> {
                    if (notification != null) {
                        stopRequested = false
                        if (ContextCompat.checkSelfPermission(
                                service,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            notificationManager.notify(NOTIF_ID, notification)
                            Logger3.logger.info("Added notification in the manager with id: $NOTIF_ID")
                        }
                        if (!isForeground) {
                            Logger3.logger.info("Starts service in foreground")
                            // startForegroundService comes first, and the platform expects a
                            // matching startForeground shortly afterwards, which the next lines
                            // provide.
                            ContextCompat.startForegroundService(
                                service, Intent(
                                    service,
                                    AudioService::class.java
                                )
                            )
                            isForeground = true
                            ServiceCompat.startForeground(
                                service,
                                NOTIF_ID,
                                notification,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )
                        }
                    }
                    // Returning here leaves the receiver registered while playback continues.
                    return
                }

                else -> {
                    // remove service from the foreground
                    if (isForeground) {
                        Logger3.logger.info("Stops foreground service")
                        isForeground = false

                        // STATE_NONE removes the notification along with the foreground state and
                        // also stops the service. Any other non-playing state detaches the
                        // notification so it can stay visible.
                        val removeNotification =
                            playbackState?.state == PlaybackStateCompat.STATE_NONE

                        val flag: Int = if (removeNotification) {
                            ServiceCompat.STOP_FOREGROUND_REMOVE
                        } else {
                            ServiceCompat.STOP_FOREGROUND_DETACH
                        }
                        ServiceCompat.stopForeground(service, flag)

                        if (playbackState?.state == PlaybackStateCompat.STATE_NONE) {
                            stopRequested = true
                            service.stopSelf()
                        }
                    }

                    // A paused item keeps its notification unless the user dismissed it. For
                    // example, after a swipe-away stopRequested is true, so the code falls through
                    // and removes the notification.
                    if (notification != null && !stopRequested) {
                        Logger3.logger.info("Media not playing but notification still present -- adding notification")
                        notificationManager.notify(NOTIF_ID, notification)
                        return
                    }

                    Logger3.logger.info("Makes sure to remove the notification if it's already be dismissed")
                    // This also covers the case where the service was never promoted but a
                    // notification is still showing.
                    ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
                }
            }
            // Reached only on the removal path. Unregistering a receiver that is not registered
            // throws, and that exception is swallowed here.
            try {
                service.unregisterReceiver(dismissNotificationReceiver)
            } catch (e: Exception) {
                // Ignore
            }
        } catch (e: Exception) {
            Logger3.logger.error(e)
        }
    }

    private inner class PlaybackCallback : MediaControllerCompat.Callback() {
        /**
         * Non-null while an update is pending, so callbacks arriving within the 200 ms window
         * schedule nothing more. Several changes in that window produce one update.
         */
        private var updateTimer: Timer? = null
        private val updateDelayMillis = 200L

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            scheduleNotificationUpdate()
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            scheduleNotificationUpdate()
        }

        private fun scheduleNotificationUpdate() {
            Logger3.logger.debug("Will schedule a notification update if there is none in the queue")
            if (updateTimer == null) {
                updateTimer = Timer().apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            Logger3.logger.debug("Notification update triggered")
                            // Cleared before updating so that changes made during the update
                            // schedule a fresh one. cancel then ends this one-shot Timer's thread.
                            updateTimer = null
                            updateNotification()
                            this@apply.cancel()
                        }
                    }, updateDelayMillis)
                }
                Logger3.logger.debug("Did schedule a notification update")
            }
        }
    }

    companion object {
        /**
         * The same id is passed to notify and startForeground, so both act on a single
         * notification.
         */
        private const val NOTIF_ID = 2018
        private const val REQUEST_CODE = 42
        private const val DISMISS_REQUEST_CODE = 20087
        private const val AUDIO_CHANNEL_ID = "au.net.rentatia.triplej.AUDIO_CHANNEL_ID"
        private const val NOTIF_DISMISS_ACTION =
            "au.net.rentatia.triplej.player.service.DISMISS_NOTIFICATION_ACTION"
        private const val META_DATA_MEDIA_TYPE =
            "au.net.rentatia.triplej.player.service.metadata.mediaType"
    }
}
