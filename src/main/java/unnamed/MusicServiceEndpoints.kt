package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * Where the streaming services' servers are reached: settings (res/values/music_services.xml)
 * that point at this machine, read from the resources of the context given to [init] (the
 * application, as it starts).
 */
object MusicServiceEndpoints {
    private lateinit var resources: Resources

    fun init(context: Context) {
        resources = context.applicationContext.resources
    }

    /** Base URL of the Spotify Web API (SpotifyApi). */
    val SPOTIFY_API_BASE_URL: String get() = resources.getString(R.string.spotify_api_base_url)

    /** Root URL of the YouTube Data API v3 client. */
    val YOUTUBE_API_ROOT_URL: String get() = resources.getString(R.string.youtube_api_root_url)

    /** The YouTube web pages that create a channel for a Google account. */
    val YOUTUBE_WEB_BASE_URL: String get() = resources.getString(R.string.youtube_web_base_url)
}
