package unnamed

/**
 * Where the streaming services' servers are reached. These point at this machine; no server runs
 * there, so every call fails and the add-to flow shows its error message.
 */
object MusicServiceEndpoints {
    /** Base URL of the Spotify Web API (SpotifyApi). */
    const val SPOTIFY_API_BASE_URL = "http://localhost:8091/"

    /** Root URL of the YouTube Data API v3 client. */
    const val YOUTUBE_API_ROOT_URL = "http://localhost:8092/"

    /** The YouTube web pages that create a channel for a Google account. */
    const val YOUTUBE_WEB_BASE_URL = "http://localhost:8093"
}
