package au.net.rentatia.triplej.player.service.playback.chromecast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider: OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {

        // Resuming a saved session lets the app reattach to a Cast session still running from an
        // earlier launch. The app's own receiver is not known, so Cast's Default Media Receiver
        // plays the queue.
        return CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setResumeSavedSession(true)
            .build()
    }

    /**
     * Null means no extra session providers, so only the default Cast session is used.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }
}
