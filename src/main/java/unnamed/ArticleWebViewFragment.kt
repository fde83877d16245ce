/*
 * Shows one article in a web view, with the article's URL, title, id, optional canonical URL and
 * referrer data packed into the fragment arguments by newInstance and read back through the
 * argument delegates. Once the view exists, JavaScript and DOM storage are turned on, the URL is
 * loaded and the injected repository marks the article as read. Links with an http or https prefix
 * go to an external activity. Back requests go to a registered BackListener, or to the hosting
 * activity when none is set.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(WebViewFragment::class)
class ArticleWebViewFragment : Hilt_ArticleWebViewFragment() {

    @Inject
    lateinit var articleReadStatusRepository: ArticleReadStatusRepository

    private val titleDelegate = titleArgument()
    private val urlDelegate = urlArgument()
    private val canonicalUrlDelegate = canonicalUrlArgument()
    private val idDelegate = idArgument()
    private val linkReferrerDelegate = linkReferrerDataArgument()
    /**
     * Stays null until setBackListener is called, and a null value sends pageStartedLoading to the
     * activity instead.
     */
    private var listener: BackListener? = null

    private val linkReferrerData: AppLinkReferrerData? by linkReferrerDelegate
    private val articleTitle: String by titleDelegate
    val articleId: String by idDelegate
    val url: String by urlDelegate
    val canonicalUrl: String? by canonicalUrlDelegate

    /**
     * The canonical URL may be null and is passed on as it is.
     */
    override fun getScreenInfo(): ScreenInfo = OnDemandScreens.articleFactory(articleId, articleTitle, canonicalUrl)

    override fun getAppLinkReferrerData(): AppLinkReferrerData? = linkReferrerData

    override val title: CharSequence
        get() = getString(R.string.ondemand_article_webview_title)

    fun setBackListener(listener: BackListener) {
        this.listener = listener
    }

    fun pageStartedLoading(url: String) {
        // The url parameter is not used. When a listener is set, onBack returns Unit, which is
        // non-null, so the activity is not called. With no listener and no attached activity,
        // nothing happens.
        listener?.onBack() ?: activity?.onBackPressed()
    }

    // Web links open in an external browser instead of a new window.
    override fun shouldOverrideUrl(view: WebView, url: String?): Boolean {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both settings are applied before loadUrl so the first page load already runs with them.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        loadUrl(url)
        // Runs on each view creation, so a recreated view marks the same id again.
        articleReadStatusRepository.markAsRead(articleId)
    }

    companion object {
        fun newInstance(
            url: String,
            title: String,
            id: String,
            canonicalUrl: String?,
            linkReferrerData: AppLinkReferrerData?
        ) =
            ArticleWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("title", title)
                    putString("id", id)
                    putString("canonicalUrl", canonicalUrl)
                    putParcelable("linkReferrerData", linkReferrerData)
                }
            }
    }

    interface BackListener {
        fun onBack()
    }
}
