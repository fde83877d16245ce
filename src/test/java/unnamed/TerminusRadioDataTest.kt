/*
 * Exercises the Terminus data path against a MockWebServer whose dispatcher serves JSON from the
 * documents map, keyed by request path and query, and answers 404 for anything else. setUp starts
 * the server and builds a TerminusConfig aimed at its /terminus/ path, with the V2 API, no key,
 * caching off and the sydney locale. repository() then wires TerminusRepository, an
 * AnalyticsTracker2 and RadioServicesRepository over that config. Tests change the documents
 * before their first request to alter what the server returns. The last two drive
 * RadioStationViewModel with trampoline schedulers while the HTTP calls still run on OkHttp's
 * threads.
 */
package unnamed

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.terminus.domain.model.AbcLocale
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The live stations' data path against a Terminus server: the application document of the
 * locale, its services, each service's live item, and a station's now playing; then the live
 * tab's view of them, RadioStationViewModel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TerminusRadioDataTest {

    private val server = MockWebServer()

    /**
     * Mutable so a test can add or replace documents before calling the repository; JUnit makes a
     * new instance per test, so each test starts from these entries. The application document
     * links to the sydney document, which lists the services, live, plays and programs items.
     * Their self links lead to the remaining entries.
     */
    private val documents = mutableMapOf(
        "/terminus/api/v2/applications/triplej?locale=sydney" to """
            {"name": "triplej", "_links": {"terminus:sydney": {"href": "/terminus/api/v2/applications/triplej/sydney"}}}
        """,
        "/terminus/api/v2/applications/triplej/sydney" to """
            {"_embedded": {"services": [{"_embedded": {"items": [
              {"id": "triplej", "source": "papi", "docType": "services",
               "_links": {"self": {"href": "/terminus/api/v2/content/papi/services/triplej"}}},
              {"id": "triplej_live", "source": "mapi", "docType": "live",
               "_links": {"self": {"href": "/terminus/api/v2/content/mapi/live/triplej"}}},
              {"id": "triplej_plays", "source": "mapi", "docType": "plays",
               "_links": {"self": {"href": "/terminus/api/v2/search/mapi?service=triplej&limit={limit}"}, "terminus:search": {"href": "/search"}}},
              {"id": "triplej_programs", "source": "papi", "docType": "programs",
               "_links": {"self": {"href": "/terminus/api/v2/search/papi?service=triplej"}, "terminus:search": {"href": "/search"}}}
            ]}}]}}
        """,
        "/terminus/api/v2/content/papi/services/triplej" to """
            {"id": "service_triplej", "title": "triple j",
             "media": {"audio": {"livestream": {"streams": {"HLS": "https://stream.example/triplej.m3u8"}}}}}
        """,
        "/terminus/api/v2/content/papi/services/h100" to """
            {"id": "service_h100", "media": {"audio": {"livestream": {"streams": {"HLS": "https://stream.example/h100.m3u8"}}}}}
        """,
        "/terminus/api/v2/content/mapi/live/triplej" to """
            {"_embedded": {
               "artists": [{"id": "a1", "type": "primary", "names": {"full": "The Band"}},
                           {"id": "a2", "type": "featured", "names": {"full": "A Guest"}}],
               "recordings": [{"id": "r1", "title": "A Song", "duration": 200,
                               "artists": [{"id": "a1", "type": "primary"}, {"id": "a2", "type": "featured"}],
                               "releases": [{"id": "rel1"}]}],
               "releases": [{"id": "rel1", "title": "The Album", "releaseYear": "2023"}]},
             "live": {"now": {"id": "p1", "recording": [{"id": "r1"}], "dates": {"start": "2024-01-01T09:00:00+11:00"}},
                      "dates": {"nextUpdated": "2024-01-01T09:03:20"}}}
        """
    )

    private lateinit var terminusConfig: TerminusConfig

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // request.path includes the query string, so a key must match the path and query
            // exactly. The dispatcher reads documents at the moment each request arrives, and
            // trimIndent removes the raw strings' shared indentation.
            override fun dispatch(request: RecordedRequest): MockResponse =
                documents[request.path]?.let { MockResponse().setBody(it.trimIndent()) }
                    ?: MockResponse().setResponseCode(404)
        }
        server.start()
        // The hrefs inside the documents already carry the full /terminus/ path, which is the form
        // the dispatcher's keys expect.
        val baseUrl = server.url("/terminus/").toString()
        terminusConfig = object : TerminusConfig {
            override fun baseUrl() = baseUrl
            override fun apiVariant() = TerminusConfig.ApiVariant.V2
            override fun apiKey(): String? = null
            override fun clientIdentifier() = "triplej-app"
            // With caching disabled, every call reaches the dispatcher, so a document replaced by
            // a test is what gets served.
            override fun cacheMode() = CacheMode.DISABLED
            override fun applicationId() = "triplej"
            override fun defaultLocale() = AbcLocale("sydney", "")
            override fun loggingEnabled() = false
            override fun logger() = "Terminus"
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun repository(): RadioServicesRepository {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val terminus = TerminusRepository(TerminusRepository.createTerminusApi(context, terminusConfig), terminusConfig)
        // The app's tracker, as CoreModule makes it (this test's application doesn't start the app).
        val analytics = AnalyticsTracker2(context, SchedulerProviderImpl(), TrackingConsentController({ error("no prompt") }, FirebaseConfig),
            FirebaseConfig, CommonArgs(AppBrand.TRIPLE_J))
        return RadioServicesRepository(terminus, analytics, FirebaseConfig)
    }

    @Test
    fun radioServicesOfTheLocaleComeWithTheirStreamsAndTheHottest100Station() {
        // associateBy keys the stations by id, so the keys assertion catches both a missing
        // station and an extra one.
        val stations = repository().getRadioServices("sydney").blockingGet().associateBy { it.id }

        assertEquals(setOf("triplej", "h100"), stations.keys)
        val triplej = stations.getValue("triplej")
        assertEquals(Station.triplej, triplej.station)
        assertEquals("https://stream.example/triplej.m3u8", triplej.streamUrl)
        // The now-playing and program URLs are the self hrefs of the live and programs items, kept
        // as paths rather than full URLs.
        assertEquals("/terminus/api/v2/content/mapi/live/triplej", triplej.nowPlayingUrl)
        assertEquals("/terminus/api/v2/search/papi?service=triplej", triplej.programUrl)
        assertEquals(Station.H100, stations.getValue("h100").station)
        // The application document was asked for with the client's identifier.
        assertEquals("triplej-app", server.takeRequest().getHeader("User-Agent"))
    }

    @Test
    fun aServiceWhoseTeaserIsNoKnownStationIsLeftOutOfTheList() {
        // Replacing the h100 service document with one whose id names no known station drops that
        // service, so only triplej is listed.
        documents["/terminus/api/v2/content/papi/services/h100"] = """{"id": "service_nosuch"}"""

        assertEquals(listOf("triplej"), repository().getRadioServices("sydney").blockingGet().map { it.id })
    }

    @Test
    fun nowPlayingNamesTheFeaturedArtistsAndTheNextUpdate() {
        // fetchNowPlaying gives a pair, split here into the track and the time of the next update.
        val (track, nextUpdate) = repository()
            .fetchNowPlaying("/terminus/api/v2/content/mapi/live/triplej", "triplej")
            .blockingGet()

        assertEquals("r1", track.trackId.value)
        // The featured artist a2 is appended to the title as "[Ft. A Guest]", while artist holds
        // only the primary artist a1.
        assertEquals("A Song [Ft. A Guest]", track.title)
        assertEquals("The Band", track.artist)
        assertEquals("The Album", track.subTitle)
        // releaseYear arrives as the string "2023" and comes out as the number 2023.
        assertEquals(2023, track.releaseYear)
        assertTrue(track.isNowPlaying)
        // The play's start, 09:00 at +11:00, is 22:00 UTC on the previous day, so playedAt keeps
        // the instant rather than the local clock time.
        assertEquals(DateTime.parse("2023-12-31T22:00:00Z"), track.playedAt)
        // nextUpdated has no offset, so the expected value is parsed by the same DateFormats
        // helper rather than written as an instant.
        assertEquals(DateFormats.parseIsoDateTime("2024-01-01T09:03:20"), nextUpdate)
    }

    @Test
    fun aLiveDocumentWithNothingPlayingAndNoEmbeddedListsStillGivesTheNextUpdate() {
        // This live document has no now entry and no _embedded lists, and fetchLiveTrack must
        // still succeed and carry nextUpdated through as the raw string.
        documents["/terminus/api/v2/content/mapi/live/bare"] = """{"live": {"dates": {"nextUpdated": "2024-01-01T09:03:20"}}}"""
        val context = ApplicationProvider.getApplicationContext<Application>()

        // Calls TerminusRepository directly, without RadioServicesRepository, to see the raw live
        // item.
        val nowPlaying = TerminusRepository(TerminusRepository.createTerminusApi(context, terminusConfig), terminusConfig)
            .fetchLiveTrack("/terminus/api/v2/content/mapi/live/bare").blockingGet()

        assertEquals("2024-01-01T09:03:20", nowPlaying.nextUpdatedDate)
    }

    @Test
    fun theProgramAiringNowIsTheOneWhoseTimesHoldNowInTheStationsTimeZone() {
        // Program times are the station's wall-clock times, here Sydney's.
        val now = LocalDateTime.now(ZoneId.of("Australia/Sydney")).withNano(0)
        // Each program lasts an hour and starts 3 hours ago, 30 minutes ago or in 30 minutes. Only
        // "now" spans the current moment, from 30 minutes before to 30 minutes after. withNano(0)
        // keeps the times written as whole seconds.
        val programs = listOf("earlier" to now.minusHours(3), "now" to now.minusMinutes(30), "later" to now.plusMinutes(30))
        // The search document links each program to an episode document. Each episode, written in
        // the loop below, holds start and end as offset-free local times.
        documents["/terminus/api/v2/search/papi?service=triplej"] = programs.joinToString(prefix = "{\"_embedded\": {\"content\": [", postfix = "]}}") { (id, _) ->
            """{"id": "$id", "_links": {"self": {"href": "/terminus/api/v2/content/papi/episodes/$id"}}}"""
        }
        programs.forEach { (id, start) ->
            documents["/terminus/api/v2/content/papi/episodes/$id"] =
                """{"id": "$id", "title": "The $id show", "program": {"id": "$id", "title": "The $id show"}, "dates": {"start": "$start", "end": "${start.plusHours(1)}"}, "presenters": [], "uiProperties": []}"""
        }

        // fetchProgram can give null, hence the safe call on title.
        val program = repository().fetchProgram("/terminus/api/v2/search/papi?service=triplej", "triplej").blockingGet()

        assertEquals("The now show", program?.title)
    }

    @Test
    fun loadedStationsReplaceThePlaceholdersAndBecomePlayableItems() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // trampoline runs each scheduled task on the thread that schedules it, so the view model's
        // own scheduling adds no thread switch.
        val immediate = object : DataSources {
            override fun primarySource() = Schedulers.trampoline()
            override fun secondarySource() = Schedulers.trampoline()
            override fun tertiarySource() = Schedulers.trampoline()
        }
        // The StationProvider asks for triplej and doublej, but only triplej has a service in the
        // sydney document.
        val viewModel = RadioStationViewModel(
            immediate, repository(), preferences, MediaItemRepository,
            StationProvider { listOf(Station.triplej, Station.doublej) }
        )

        // The requests run on OkHttp's threads; each loaded station is handed to the media items
        // the audio service plays from.
        val playable = MediaItemRepository.observeMediaItem("triplej")
            .filter { it.mediaUrl().isNotEmpty() }
            .timeout(5, TimeUnit.SECONDS)
            .firstOrError()
            .toFuture()
        // The list appears first with placeholders only. Filtering for any available station waits
        // for the first list with loaded data, and the five-second timeout fails the test instead
        // of letting it hang.
        val stations = viewModel.getAllRadioServicesFlowable()
            .filter { list -> list.any { it.isAvailable } }
            .timeout(5, TimeUnit.SECONDS)
            .blockingFirst()
            .associateBy { it.stationId }

        // doublej has no service in the document, so it keeps its placeholder.
        assertTrue(stations.getValue("triplej").isAvailable)
        assertFalse(stations.getValue("doublej").isAvailable)
        // get blocks until triplej's media item has a non-empty URL, or fails once the five-second
        // timeout passes.
        val item = playable.get()
        assertEquals(ContentCategory.RADIO_STATION, item.mediaType())
        assertEquals("https://stream.example/triplej.m3u8", item.mediaUrl())

        // Selecting a station stores its id under lastSelectedStation and makes it the view
        // model's currentStation.
        viewModel.selectStation(stations.getValue("triplej"))
        assertEquals("triplej", preferences.getString("lastSelectedStation", null))
        assertEquals("triplej", viewModel.currentStation?.stationId)
        viewModel.clearSubscriptions()
    }

    @Test
    fun availableStationsAreTheFirstListWithALoadedStation() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val immediate = object : DataSources {
            override fun primarySource() = Schedulers.trampoline()
            override fun secondarySource() = Schedulers.trampoline()
            override fun tertiarySource() = Schedulers.trampoline()
        }
        val viewModel = RadioStationViewModel(
            immediate, repository(), PreferenceManager.getDefaultSharedPreferences(context), MediaItemRepository,
            StationProvider { listOf(Station.triplej, Station.doublej) }
        )

        // availableStations yields one list. The timeout turns a list that never loads into a
        // failure instead of a hang.
        val stations = viewModel.availableStations.timeout(5, TimeUnit.SECONDS).blockingGet()

        // single with a predicate also checks that triplej appears exactly once in that list.
        assertTrue(stations.single { it.stationId == "triplej" }.isAvailable)
        viewModel.clearSubscriptions()
    }
}
