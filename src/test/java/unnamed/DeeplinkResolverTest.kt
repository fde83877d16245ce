/*
 * Resolves links through a DeeplinkResolver built from the application's AppLinkConfig,
 * FirebaseConfig and screen analytics, and checks which DeepLinkState each link becomes.
 * App-scheme links give Internal states whose destinations are compared. Web links give Browser,
 * Custom or null depending on their host.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.TriplejApplication
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkResolverTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The cast needs the test application to be TriplejApplication.
     */
    private val resolver = DeeplinkResolver(AppLinkConfig(context), FirebaseConfig, (context as TriplejApplication).screenAnalytics)

    private fun resolve(link: String) = resolver.resolve(context, Uri.parse(link))

    /**
     * If a link resolves to any state other than Internal, the cast throws and fails the test.
     */
    private fun destinationOf(link: String) = (resolve(link) as DeepLinkState.Internal).destination

    @Test
    fun appLinksOpenTheirPlaceInTheApp() {
        assertEquals(PushNotificationSettingsDestination, destinationOf("triplej://settings/push_notifications"))
        // Any settings path other than push_notifications falls back to the settings home.
        assertEquals(SettingsHomeDestination, destinationOf("triplej://settings/anything"))
        assertEquals("doublej", (destinationOf("triplej://radio/doublej") as RadioFeature).stationId)
        assertEquals(OnDemandArticleDestination("123"), destinationOf("triplej://ondemand/article/123"))
        // Any other on-demand path falls back to the tab's home.
        assertEquals(OnDemandHomeDestination, destinationOf("triplej://ondemand/unknown/path/here"))
    }

    @Test
    fun aNestedAppLinkReplacesTheLinkItCameIn() {
        // Encoding keeps the nested link, with its own colon and slashes, as a single query value.
        val link = "https://www.broadcaster.example/app?appLink=" + Uri.encode("triplej://radio/unearthed")
        assertEquals("unearthed", (destinationOf(link) as RadioFeature).stationId)
    }

    @Test
    fun webLinksOpenInABrowserTabOnlyOnAllowedHosts() {
        val browser = resolve("https://countdown.radio.example/vote?client=web") as DeepLinkState.Browser
        // platform=android is appended after the query the link already had.
        assertEquals("https://countdown.radio.example/vote?client=web&platform=android", browser.uri.toString())
        assertEquals(
            DeepLinkState.Custom(Uri.parse("https://elsewhere.example/page")),
            resolve("https://elsewhere.example/page"),
        )
        // The app's own web pages are left alone.
        assertTrue(resolve(AppLinkConfig(context).webBaseUrl + "page") == null)
    }
}
