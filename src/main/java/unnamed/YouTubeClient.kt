package unnamed

import au.net.rentatia.triplej.musicservices.exceptions.MusicServiceRateLimitException
import au.net.rentatia.triplej.musicservices.providers.youtube_music.exceptions.UnlinkedGoogleAccountException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.services.youtube.YouTube
import com.google.api.services.youtube.model.Playlist
import com.google.api.services.youtube.model.PlaylistItem
import com.google.api.services.youtube.model.SearchResult
import io.reactivex.rxjava3.core.Single

/**
 * The YouTube Data API calls of YouTubeMusicProvider as Singles. Each call runs when subscribed,
 * on the subscriber's scheduler. An account without a YouTube channel fails with
 * UnlinkedGoogleAccountException and an exhausted quota with MusicServiceRateLimitException; other
 * API errors are passed on as they are.
 */
class YouTubeClient(private val youTube: YouTube) {

    /** The signed-in user's playlists (first 50). */
    fun getPlaylists(): Single<List<Playlist>> = call {
        youTube.playlists()
            .list(listOf("snippet", "contentDetails"))
            .setMine(true)
            .setMaxResults(MAX_RESULTS)
            .execute()
            .items
            .orEmpty()
    }

    fun createPlaylist(playlist: Playlist): Single<Playlist> = call {
        youTube.playlists()
            .insert(listOf("snippet", "status"), playlist)
            .execute()
    }

    fun addVideoToPlaylist(playlistItem: PlaylistItem): Single<PlaylistItem> = call {
        youTube.playlistItems()
            .insert(listOf("snippet"), playlistItem)
            .execute()
    }

    /** Videos matching [query]. */
    fun searchTracks(query: String): Single<List<SearchResult>> = call {
        youTube.search()
            .list(listOf("snippet"))
            .setQ(query)
            .setType(listOf("video"))
            .setMaxResults(MAX_RESULTS)
            .execute()
            .items
            .orEmpty()
    }

    private fun <T : Any> call(request: () -> T): Single<T> =
        Single.fromCallable(request)
            .onErrorResumeNext { Single.error(mapError(it)) }

    private fun mapError(throwable: Throwable): Throwable {
        val reason = (throwable as? GoogleJsonResponseException)?.details?.errors?.firstOrNull()?.reason
        return when (reason) {
            "youtubeSignupRequired" -> UnlinkedGoogleAccountException()
            "quotaExceeded", "rateLimitExceeded" -> MusicServiceRateLimitException()
            else -> throwable
        }
    }

    private companion object {
        const val MAX_RESULTS = 50L
    }
}
