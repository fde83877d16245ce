/*
 * Serves one canned GraphQL response from a MockWebServer on port 8089, then launches MainActivity
 * and waits until the live tab's Compose station list shows the banner's alt text. The first test
 * checks the operation name in the recorded request body, then follows the banner's tap to the
 * settings tab named by its target's canonical URI. The second test calls the
 * String.resolveActionType extension directly on content types, with and without a confirmation
 * link.
 */
package unnamed

import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.core.utils.firebase.BannerImageActionType
import au.net.rentatia.triplej.live.features.stationlist.ui.bridge.StationListView
import au.net.rentatia.triplej.mainscreen.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The live tab's home banner from the Hottest 100 campaign of the GraphQL server (job 6), and the
 * action a campaign item's target gives its banner.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBannerTest {

    // The GraphQL server where the app's setting points (graphql_server_url).
    private val graphql = MockWebServer()

    @Before
    fun setUp() {
        // Only one response is queued, so only the first request gets the campaign.
        graphql.enqueue(MockResponse().setBody(CAMPAIGN))
        graphql.start(8089)
    }

    @After
    fun tearDown() = graphql.shutdown()

    @Test
    fun theCampaignsBannerShowsOnTheLiveTabAndItsLinkOpensWhereItPoints() {
        RobolectricHost.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stationList = activity.findViewById<StationListView>(R.id.stationListView)!!
        Screen.idleUntil { "Vote now" in Screen.composeTexts(stationList) }
        // takeRequest returns the first request the server recorded, which is the campaign query.
        assertTrue(graphql.takeRequest().body.readUtf8().contains("\"operationName\":\"GetCampaignHottest100\""))

        Screen.clickCompose(stationList, "Vote now")
        // The banner's action is shown by the bottom navigation switching to settings.
        Screen.idleUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId == R.id.settings }
    }

    @Test
    fun aConfirmationLinkMakesTheVotingPageElseTheTargetsTypeDecides() {
        // A non-null confirmation link sends interactive to the authenticated voting page; without
        // one, interactive is an internal deep link. externallink and collection give internal web
        // even with an empty string, and article gives external web.
        assertEquals(
            listOf(
                BannerImageActionType.WEB_INTERNAL_AUTHENTICATED,
                BannerImageActionType.INTERNAL_DEEPLINK,
                BannerImageActionType.WEB_INTERNAL,
                BannerImageActionType.WEB_INTERNAL,
                BannerImageActionType.WEB_EXTERNAL,
            ).map { it.apiValue },
            listOf(
                "interactive".resolveActionType("https://vote.example/confirm"),
                "interactive".resolveActionType(null),
                "externallink".resolveActionType(""),
                "collection".resolveActionType(null),
                "article".resolveActionType(null),
            ),
        )
    }

    private companion object {
        /**
         * The banner's start and end bounds lie far on either side of any run time, so the date
         * window never hides it. votedForEvent is false on the item.
         */
        val CAMPAIGN = """
            {"data": {"h100Campaign": {"__typename": "CoremediaCollection", "items": [
              {"__typename": "CoremediaTeaser", "id": "1", "uri": "coremedia:///cap/content/1",
               "contextSettings": {"__typename": "CoremediaContextSettings", "raw": [{"key": "voting.event.banner",
                 "value": {"banner.date.start": "2000-01-01T00:00:00+11:00", "banner.date.end": "2100-01-01T00:00:00+11:00", "votedForEvent": false}}]},
               "target": {"__typename": "CoremediaInteractive", "contentType": "interactive", "canonicalURI": "triplej://settings"},
               "thumbnailLink": {"__typename": "CoremediaImage", "originalInfo": {"url": "http://localhost/vote.png"}, "alt": "Vote now"}}],
             "contextSettings": {"__typename": "CoremediaContextSettings", "raw": [{"key": "voting.event.banner",
               "value": {"banner.date.start": "2000-01-01T00:00:00+11:00", "banner.date.end": "2100-01-01T00:00:00+11:00"}}]}}}}
        """.trimIndent()
    }
}
