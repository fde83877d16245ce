/*
 * Drives the voting web view as the system would. Each test starts the stub servers with remote
 * config's cookie flag set as it needs, builds the main screen, and mostly logs in through it
 * before handing it a link. openVotingPage takes the intent MainActivity starts, builds that
 * activity and waits until its web view has a URL, so assertions read the page being loaded and
 * the client attached to it. Stored votes are read back through the view model's private
 * repository by reflection.
 */
package au.net.rentatia.triplej.hottest100

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.ProfileLogIn
import au.net.rentatia.triplej.RobolectricHost
import au.net.rentatia.triplej.Screen
import au.net.rentatia.triplej.StubServers
import au.net.rentatia.triplej.hottest100.features.webview.Hottest100AuthenticatedWebViewActivity
import au.net.rentatia.triplej.mainscreen.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Hottest100Repository
import unnamed.R

/**
 * The Hottest 100 voting web view against the stub server (Firebase, profile and Hottest 100
 * parts): a logged-in user's link opens the voting page authenticated by the session cookie or by
 * the UID parameters, the page's redirect with the votes stores them and loads the confirmation
 * page; a logged-out user is sent back to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class Hottest100AuthenticatedWebViewTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var servers: StubServers
    private lateinit var main: ActivityController<MainActivity>

    /**
     * Rewrites h100UseCookieAuthentication in the stub's remote config file before the main screen
     * is built. With the default true the text is unchanged; with false the page is expected to
     * carry the user parameters instead of a cookie.
     */
    private fun start(cookieAuthentication: Boolean = true) {
        RobolectricHost.prepare()
        servers = StubServers(8086, 8094, 8096) { data ->
            val config = File(data, "firebase/remote_config.json")
            config.writeText(config.readText().replace("\"h100UseCookieAuthentication\": true", "\"h100UseCookieAuthentication\": $cookieAuthentication"))
        }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun stop() = servers.stop()

    @Test
    fun theVotingPageHasTheSessionCookieAndItsVotesAreStored() {
        start()
        ProfileLogIn.logIn(main)
        val webView = openVotingPage()
        assertEquals("http://localhost:8096/vote?app=triplej&client=app&platform=android", webView.url)
        // The cookie manager must hold a session cookie for the page's own URL.
        assertTrue(CookieManager.getInstance().getCookie(webView.url!!).startsWith("h100session="))

        // The votes travel as URL-encoded JSON in the votes parameter of the voted link, as the
        // page's redirect would send them.
        val votes = Uri.encode("""[{"i":"rec-4","t":"Red Dirt Road","a":"Dune Choir"}]""")
        // A true result means the client took over the redirect instead of letting the web view
        // follow it. The web view then holds the confirmation URL with the client and platform
        // parameters added.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "triplej://hottest100/voted?votes=$votes"))
        assertEquals("http://localhost:8096/confirmation?client=app&platform=android", webView.url)
        val fragment = webView.findFragment()
        // The repository is a private field of the view model, so reflection opens it; the check
        // passes only if the votes were stored for this user ID.
        val repository = fragment.viewModel.javaClass.getDeclaredField("hottest100Repository").apply { isAccessible = true }
            .get(fragment.viewModel) as Hottest100Repository
        assertTrue(repository.votedHottest100(unnamed.UserDetails("alex-1001")))
    }

    @Test
    fun withoutCookiesThePageIsAuthenticatedByTheUserParameters() {
        start(cookieAuthentication = false)
        ProfileLogIn.logIn(main)
        // Without the cookie, the same page carries the user's ID, signature and timestamp in its
        // query; the expected values are compared as literal strings.
        val page = Uri.parse(openVotingPage().url)
        assertEquals("alex-1001", page.getQueryParameter("siteUID"))
        assertEquals("c2lnbmVk+YWxleA", page.getQueryParameter("UIDSig"))
        assertEquals("1767225600", page.getQueryParameter("UIDTimestamp"))
        assertEquals("app", page.getQueryParameter("client"))
    }

    @Test
    fun aLinkWithoutConfirmationOpensAndAVoteWithoutVotesStaysOnThePage() {
        start()
        ProfileLogIn.logIn(main)
        // This link has no confirmation_url, and the voted redirect below has no votes. The client
        // still claims the redirect, but the web view stays on the voting URL.
        val webView = openVotingPage(Uri.parse("triplej://hottest100/authenticatedWebView?url=" + Uri.encode("http://localhost:8096/vote?app=triplej")))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "triplej://hottest100/voted"))
        assertEquals("http://localhost:8096/vote?app=triplej&client=app&platform=android", webView.url)
    }

    @Test
    fun aLoggedOutUserIsSentBackToTheMainScreen() {
        start()
        // No login here: the activity is built straight from the link and is expected to start the
        // main screen and finish itself.
        val webViewActivity = Robolectric.buildActivity(Hottest100AuthenticatedWebViewActivity::class.java, Intent(Intent.ACTION_VIEW, LINK)).setup()
        var home: Intent? = null
        // Polls the application's record of started activities until the redirect to the main
        // screen appears.
        Screen.idleUntil { home = shadowOf(app).nextStartedActivity; home != null }
        assertEquals(MainActivity::class.java.name, home!!.component!!.className)
        assertTrue(webViewActivity.get().isFinishing)
    }


    /**
     * Hands MainActivity the voting [link], starts the activity it opens for it and waits for the page.
     */
    private fun openVotingPage(link: Uri = LINK): WebView {
        // Delivers the link to the running main screen as a new intent, then resumes it so it acts
        // on the link.
        main.pause().newIntent(Intent(Intent.ACTION_VIEW, link)).resume().postResume()
        var opened: Intent? = null
        // Robolectric records the intent MainActivity starts without launching it, so the test
        // takes the intent from that queue.
        Screen.idleUntil { opened = shadowOf(app).nextStartedActivity; opened != null }
        val resolved = app.packageManager.resolveActivity(opened!!, 0)!!.activityInfo
        // Resolving through the package manager proves that the manifest routes the intent to the
        // web view activity.
        assertEquals(Hottest100AuthenticatedWebViewActivity::class.java.name, resolved.name)
        val activity = Robolectric.buildActivity(Hottest100AuthenticatedWebViewActivity::class.java, opened).setup().get()
        var webView: WebView? = null
        // Waits until the web view exists and has begun loading, which is when its URL is set.
        Screen.idleUntil {
            webView = activity.findViewById(R.id.webview)
            webView?.url != null
        }
        return webView!!
    }

    /**
     * Finds the fragment hosting this view; FragmentManager.findFragment throws if the view has
     * none.
     */
    private fun WebView.findFragment() =
        androidx.fragment.app.FragmentManager.findFragment<au.net.rentatia.triplej.hottest100.features.webview.Hottest100AuthenticatedWebViewFragment>(this)

    private companion object {
        // Both URLs are encoded so that their own query strings stay inside the url and
        // confirmation_url parameters.
        val LINK: Uri = Uri.parse(
            "triplej://hottest100/authenticatedWebView?url=" + Uri.encode("http://localhost:8096/vote?app=triplej") +
                "&confirmation_url=" + Uri.encode("http://localhost:8096/confirmation")
        )
    }
}
