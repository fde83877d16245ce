package au.net.rentatia.triplej

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlin.concurrent.thread
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * The device's web view, which Robolectric leaves out: a page loaded by its http(s) address is
 * fetched from its server with the cookies the app set for it, and the view's clients hear of it as
 * on a device (page started, progress 100, page finished; or the page's error; a redirect goes to
 * the client first, then is loaded). The page's text is kept for the tour to print, and a
 * link of it is followed as a tap on it would be ([follow]). Spotify's accounts page, which
 * Spotify's sign-in (com.spotify.android:auth) opens, is asked of the stub server's Spotify part
 * (the app's spotify_api_base_url), which stands in for the user agreeing, and its redirect is
 * handed to the view's client as the device's web view does. Registered in robolectric.properties.
 */
@Implements(WebView::class)
class HostWebView : ShadowWebView() {

    @RealObject
    private lateinit var view: WebView

    /** The text of the page loaded last. */
    var text: String = ""
        private set

    /** The links of the page loaded last: their text and address. */
    private var links: Map<String, String> = emptyMap()

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        if (Uri.parse(url).let { it.scheme == "https" && it.host == SPOTIFY_ACCOUNTS }) return signIn(url)
        if (!url.startsWith("http://") && !url.startsWith("https://")) return
        thread {
            val page = runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                CookieManager.getInstance().getCookie(url)?.let { connection.setRequestProperty("Cookie", it) }
                connection.instanceFollowRedirects = false
                connection.getHeaderField("Location")?.let { return@runCatching Redirect(URI(url).resolve(it).toString()) }
                connection.inputStream.bufferedReader().readText()
            }
            Handler(Looper.getMainLooper()).post {
                val redirect = page.getOrNull() as? Redirect
                if (redirect == null) loaded(url, page.map { it as String })
                else if (url == lastLoadedUrl && webViewClient?.shouldOverrideUrlLoading(view, request(redirect.url, true)) != true) view.loadUrl(redirect.url)
            }
        }
    }

    /** A page's answer that sends the view on to [url], as the server's Location header says. */
    private class Redirect(val url: String)

    private fun loaded(url: String, page: Result<String>) {
        if (url != lastLoadedUrl) return
        val html = page.getOrElse {
            webViewClient?.onReceivedError(view, request(url), object : WebResourceError() {
                override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
                override fun getDescription() = it.toString()
            })
            return
        }
        text = Html.fromHtml(html.replace(Regex("(?s)<head>.*</head>"), ""), Html.FROM_HTML_MODE_COMPACT).toString().trim()
        links = Regex("""<a\s[^>]*href="([^"]*)"[^>]*>(.*?)</a>""", RegexOption.DOT_MATCHES_ALL).findAll(html)
            .associate { Html.fromHtml(it.groupValues[2], 0).toString().trim() to it.groupValues[1] }
        webViewClient?.onPageStarted(view, url, null)
        webChromeClient?.onProgressChanged(view, 100)
        webViewClient?.onPageFinished(view, url)
        view.invalidate()
    }

    private fun signIn(url: String) {
        val page = Uri.parse(url)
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
                } else if (!client.shouldOverrideUrlLoading(view, request(location, redirect = true))) {
                    loadUrl(location)
                }
            }
        }
    }

    /**
     * Taps the page's link with that text: the client may take it, else the view loads it. False
     * when the page has no such link.
     */
    fun follow(linkText: String): Boolean {
        val url = URI(lastLoadedUrl).resolve(Html.fromHtml(links[linkText] ?: return false, 0).toString()).toString()
        if (webViewClient?.shouldOverrideUrlLoading(view, request(url)) != true) view.loadUrl(url)
        return true
    }

    private fun request(url: String, redirect: Boolean = false) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = !redirect
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private companion object {
        const val SPOTIFY_ACCOUNTS = "accounts.spotify.com"
    }
}
