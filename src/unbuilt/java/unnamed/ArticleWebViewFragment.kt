package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData

class ArticleWebViewFragment : BaseWebViewFragment() {

    /**
     * Must be assigned before onViewCreated, or markAsRead throws
     * UninitializedPropertyAccessException.
     */
    lateinit var articleReadStatusRepository: ArticleReadStatusRepository

    private val titleDelegate = titleProvider()
    private val urlDelegate = urlProvider()
    private val canonicalUrlDelegate = canonicalUrlProvider()
    private val idDelegate = idProvider()
    private val linkReferrerDelegate = linkReferrerDataProvider()
    private var listener: BackListener? = null

    private val linkReferrerData: AppLinkReferrerData? by linkReferrerDelegate
    private val articleTitle: String by titleDelegate
    val articleId: String by idDelegate
    val url: String by urlDelegate
    val canonicalUrl: String by canonicalUrlDelegate

    override fun getScreenInfo(): ScreenInfo = OnDemandScreens.articleFactory(articleId, articleTitle, canonicalUrl)

    override fun getTrackingData(): AppLinkReferrerData? = linkReferrerData

    override fun getTitle(): CharSequence = getString(R.string.ondemand_article_webview_title)

    fun setBackListener(listener: BackListener) {
        this.listener = listener
    }

    override fun pageStartedLoading(url: String) {
        super.pageStartedLoading(url)
        // listener?.onBack() returns Unit, so the activity's back press runs only when no listener
        // is set.
        listener?.onBack() ?: activity?.onBackPressed()
    }

    // Web links open in an external browser instead of a new window.
    override fun openNewWindow(view: WebView, url: String?): Boolean {
        // Only http and https URLs leave the app; any other scheme returns false so the base view
        // handles it.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings are applied before loadUrl so the first page load already uses them.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        loadUrl(url)
        // The article counts as read once the view exists, without waiting for the page to finish.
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
                    // canonicalUrl and linkReferrerData may be null; the Bundle stores the null.
                    putString("canonicalUrl", canonicalUrl)
                    putParcelable("linkReferrerData", linkReferrerData)
                }
            }
    }

    interface BackListener {
        fun onBack()
    }
}
