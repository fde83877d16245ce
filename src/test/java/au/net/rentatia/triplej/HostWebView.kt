package au.net.rentatia.triplej

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * The device's web view for the one page it can't reach here, Spotify's accounts page that
 * Spotify's sign-in (com.spotify.android:auth) opens: the page is asked of the stub server's
 * Spotify part (the app's spotify_api_base_url), which stands in for the user agreeing, and its
 * redirect is handed to the web view's client as the device's web view does. Any other page is
 * only recorded, as Robolectric's web view does. Registered in robolectric.properties.
 */
@Implements(WebView::class)
class HostWebView : ShadowWebView() {

    @RealObject
    private lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        val page = Uri.parse(url)
        if (page.scheme != "https" || page.host != SPOTIFY_ACCOUNTS) return
        val standIn = view.context.getString(R.string.spotify_api_base_url).trimEnd('/') + page.encodedPath + "?" + page.encodedQuery
        thread(isDaemon = true) {
            val location = runCatching {
                val connection = URL(standIn).openConnection() as HttpURLConnection
                connection.instanceFollowRedirects = false
                try { connection.getHeaderField("Location") } finally { connection.disconnect() }
            }.getOrNull()
            Handler(Looper.getMainLooper()).post {
                val client = webViewClient ?: return@post
                if (location == null) {
                    @Suppress("DEPRECATION")
                    client.onReceivedError(view, android.webkit.WebViewClient.ERROR_CONNECT, "No answer from $standIn", url)
                } else if (!client.shouldOverrideUrlLoading(view, request(location))) {
                    loadUrl(location)
                }
            }
        }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private companion object {
        const val SPOTIFY_ACCOUNTS = "accounts.spotify.com"
    }
}
