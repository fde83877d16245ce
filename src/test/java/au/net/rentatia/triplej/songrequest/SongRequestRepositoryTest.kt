/*
 * Runs SongRequestRepository against a stub server on port 8095, which is started before each test
 * and stopped after it. Each call to repository() builds a fresh repository, so every test can
 * give it its own fixed UTC clock. Tests submit through the repository with runBlocking, then read
 * back what the server kept by fetching its requests list over plain HTTP. Last, they ask the
 * repository for the user's or the guest's status. The status carries over into a second
 * repository built in the same test, so it is not held on the repository instance.
 */
package au.net.rentatia.triplej.songrequest

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URL
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import unnamed.AppLinkConfig
import unnamed.GuestSelectorRequest
import unnamed.GuestState
import unnamed.NetworkModule2
import unnamed.RequestStatus
import unnamed.SongRequestRepository
import unnamed.SongRequestSubmission
import unnamed.SuccessState
import unnamed.UserDetails
import unnamed.UserPreferences

/**
 * The song request's rules against the stub server's support part: one request a day per user (and
 * apart from it one guest nomination), and a requester under 16 marked as sent without a request.
 */
@RunWith(RobolectricTestRunner::class)
class SongRequestRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var servers: StubServers
    private val today = Instant.parse("2026-03-02T10:00:00Z")
    /**
     * Has a birth year old enough to pass the under-16 rule; the second test copies this user with
     * a later year to fall under it.
     */
    private val alex = UserDetails(uid = "alex-1001", userFirstName = "Alex", userLastName = "Citizen", userBirthYear = 1998)

    @Before
    fun start() {
        RobolectricHost.prepare()
        // Must be the same port that requests() reads from.
        servers = StubServers(8095)
    }

    @After
    fun stop() = servers.stop()

    @Test
    fun aRequestIsKeptAndASecondOneWaitsForTheNextDay() {
        val repository = repository(today)
        // Before any submit on the clock's day, the user gets FIRST_REQUEST.
        assertEquals(RequestStatus.FIRST_REQUEST, repository.getRequestStatusForUser(alex))

        // The submission's own birth year string is given as 2026 and the request is still kept,
        // so the under-16 case here follows the user's userBirthYear, not that string.
        assertEquals(SuccessState(true), runBlocking { repository.submitRequest(alex, submission("2026")) })
        // The server is new for this test, so index 0 is the request just submitted.
        val kept = requests().get(0).asJsonObject
        assertEquals("new", kept.get("status").asString)
        // The subject joins the title, the artist and the day taken from the repository's clock.
        assertEquals("Song request: Lonely Road by The Example Band (2026-03-02)", kept.get("subject").asString)
        assertEquals(RequestStatus.ALREADY_REQUESTED, repository.getRequestStatusForUser(alex))
        // A repository whose clock is 86400 s later sees the same user's earlier request and
        // answers SUBSEQUENT_REQUEST, not FIRST_REQUEST.
        assertEquals(RequestStatus.SUBSEQUENT_REQUEST, repository(today.plusSeconds(86400)).getRequestStatusForUser(alex))
        // The guest nomination has its own day.
        assertEquals(RequestStatus.FIRST_REQUEST, repository.getRequestStatusForGuest(alex))
    }

    @Test
    fun aRequesterUnder16IsMarkedSentWithoutARequest() {
        // Has a new uid, so the first user's stored request can't affect this user. The birth year
        // is exactly 16 years before the clock's year and the request is still withheld.
        val young = alex.copy(uid = "young-1", userBirthYear = 2010)
        val repository = repository(today)

        assertEquals(SuccessState(true), runBlocking { repository.submitRequest(young, submission("2010")) })
        // The submit reports success, yet nothing reaches the server.
        assertEquals(0, requests().size())
        assertEquals(RequestStatus.ALREADY_REQUESTED, repository.getRequestStatusForUser(young))
    }

    @Test
    fun aGuestNominationIsKeptWithItsStatus() {
        val repository = repository(today)
        val nomination = GuestSelectorRequest("Song A", "Song B", "Song C", "", "", "Great taste", "Alex", "Citizen",
            "0400 000 001", "Newtown", GuestState.NSW, "alex@example.com", "1998", "u")

        assertEquals(SuccessState(true), runBlocking { repository.submitGuestRequest(alex, nomination) })
        val kept = requests().get(0).asJsonObject
        assertEquals("open", kept.get("status").asString)
        // The state tag comes from GuestState.NSW, and the two age-band tags are what the server
        // kept for this requester.
        assertEquals(listOf("16-30", "25-30", "state_nsw"), kept.getAsJsonArray("tags").map { it.asString })
        assertEquals(RequestStatus.ALREADY_REQUESTED, repository.getRequestStatusForGuest(alex))
    }

    private fun repository(now: Instant) = SongRequestRepository(
        NetworkModule2.provideZendeskApi(app, OkHttpClient(), Gson()),
        UserPreferences(app, FirebaseConfig),
        AppLinkConfig(app),
        Clock.fixed(now, ZoneOffset.UTC),
    )

    private fun submission(birthYear: String) = SongRequestSubmission(
        "Lonely Road", "The Example Band", "It's the best", "Alex", "Citizen", "0400 000 001", "NSW", birthYear,
        "alex-1001", "Newtown", "not_stated", false, false, false, true, "",
    )

    /**
     * Reads the server's stored requests straight from its HTTP endpoint, bypassing the
     * repository.
     */
    private fun requests() =
        JsonParser.parseString(URL("http://localhost:8095/api/v2/requests.json").readText()).asJsonObject.getAsJsonArray("requests")
}
