/*
 * Points SpotifyPlaylistService at a local MockWebServer and checks the search query it builds and
 * how it maps the reply. setUp must call MusicServiceEndpoints.init first, because the server is
 * started on the port read from the Spotify base URL that init sets. It then stores a token
 * expiring a minute ahead, so the service sends it as is. Each test queues one JSON reply and
 * reads back the one recorded request.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Searching Spotify for a played track, against a stand-in of the Spotify Web API at the address
 * the app is set to (MusicServiceEndpoints).
 */
// The service needs no app start.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SpotifyPlaylistServiceTest {

    private val server = MockWebServer()
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("spotify-test", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        MusicServiceEndpoints.init(ApplicationProvider.getApplicationContext())
        server.start(java.net.URI(MusicServiceEndpoints.SPOTIFY_API_BASE_URL).port)
        // commit writes synchronously, so the token and its expiry are stored before the service
        // reads the preferences.
        preferences.edit()
            .putString("SPOTIFY_ACCESS_TOKEN", "token-1")
            .putLong("SPOTIFY_TOKEN_EXPIRES_AT", System.currentTimeMillis() + 60_000)
            .commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun searchesWithoutBracketedTextExceptRemixesAndMapsTheTracks() {
        server.enqueue(
            MockResponse().setBody(
                """{"tracks":{"total":1,"items":[{"id":"sp1","name":"Song","duration_ms":200000,
                "artists":[{"name":"Artist"}],"album":{"name":"Album","images":[{"url":"http://img/1.jpg"}]}}]}}"""
            )
        )
        val service = SpotifyPlaylistService(preferences, "Radio finds")

        // The track name "Song (Live) [Remix]" is sent as "Song [Remix]": the parenthesised
        // segment is dropped, while the bracketed one containing Remix is kept. blockingGet waits
        // for the result on the test thread.
        val tracks = service.searchTracks("Artist", "Song (Live) [Remix]", "Album", 1999).blockingGet()

        val request = server.takeRequest()
        assertEquals("/v1/search", request.requestUrl!!.encodedPath)
        // The query joins the artist:, track:, album: and year: filters with spaces, each followed
        // by its cleaned value.
        assertEquals("artist:Artist track:Song [Remix] album:Album year:1999", request.requestUrl!!.queryParameter("q"))
        assertEquals("track", request.requestUrl!!.queryParameter("type"))
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
        // single() also checks that exactly one track was mapped from the one item in the reply.
        val track = tracks.single()
        assertEquals(
            listOf("sp1", "Artist", "Song", "Album", 1999, "http://img/1.jpg"),
            listOf(track.trackId, track.artistName, track.trackName, track.albumName, track.releaseYear, track.artworkUrl),
        )
    }

    @Test
    fun aNameThatIsOneBracketedSegmentIsLeftOut() {
        server.enqueue(MockResponse().setBody("""{"tracks":{"total":0,"items":[]}}"""))

        // The album "(Deluxe)" is a single bracketed segment, so cleaning leaves it empty and the
        // query keeps "album:" with nothing after it. Only the request is checked here, not the
        // empty result.
        SpotifyPlaylistService(preferences, "Radio finds").searchTracks("Artist", "Song", "(Deluxe)", 1999).blockingGet()

        assertEquals("artist:Artist track:Song album: year:1999", server.takeRequest().requestUrl!!.queryParameter("q"))
    }
}
