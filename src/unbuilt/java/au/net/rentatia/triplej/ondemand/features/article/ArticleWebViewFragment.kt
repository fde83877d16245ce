/*
 * Displays an article in the base web view fragment, taking its url, title, id and canonical URL
 * from ArticleArgs. If a value is missing there, it falls back to the plain bundle keys that
 * newInstance writes. onViewCreated turns on JavaScript and loads the URL, while http and https
 * links are sent to another app through an ACTION_VIEW intent. When the base class reports a
 * navigated URL, the fragment asks its BackListener to go back, or the activity if there is no
 * listener.
 */
package au.net.rentatia.triplej.ondemand.features.article

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.navigation.NavArgsLazy
import unnamed.ArticleArgs
import unnamed.BaseWebViewFragment
import unnamed.R
import unnamed.ScreenFactory
import unnamed.ScreenView

class ArticleWebViewFragment : BaseWebViewFragment() {

    /**
     * ArticleArgs is built from the arguments bundle on first access, and ArgumentsGetter throws
     * if the fragment has no arguments.
     */
    private val argsViewModel = NavArgsLazy(ArticleArgs::class, ArgumentsGetter(this))

    private var listener: BackListener? = null

    fun setListener(listener: BackListener) {
        this.listener = listener
    }

    // Web links are opened outside the app
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return when {
            // Null URLs and other schemes return false, so the web view loads them itself.
            url?.startsWith("http://") == true || url?.startsWith("https://") == true -> {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                true
            }
            else -> false
        }
    }

    override fun onUrlNavigated(url: String) {
        super.onUrlNavigated(url)
        // With no listener the activity handles back, and with neither, nothing happens.
        listener?.onBackRequested() ?: activity?.onBackPressed()
    }

    override fun getToolbarTitle(): CharSequence? =
        getString(R.string.ondemand_article_webview_title)

    override val screenView: ScreenView
        get() = ScreenFactory.makeArticleWebViewScreen(
            getArticleId(),
            getTitle(),
            getCanonicalUrl()
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webview.settings.javaScriptEnabled = true
        loadUrl(getUrl())
    }

    val article: ArticleArgs
        get() = argsViewModel.value

    fun getTitle(): String {
        // A null title in the args falls back to the title key, and if both are missing the result
        // is empty.
        return article.title() ?: arguments?.getString(KEY_TITLE).orEmpty()
    }

    fun getCanonicalUrl(): String? {
        // Unlike the other getters, this one stays null when neither source has a value.
        return article.canonicalUrl() ?: arguments?.getString(KEY_CANONICAL_URL)
    }

    fun getArticleId(): String {
        return article.id() ?: arguments?.getString(KEY_ID).orEmpty()
    }

    fun getUrl(): String {
        return article.url() ?: arguments?.getString(KEY_URL).orEmpty()
    }

    interface BackListener {
        fun onBackRequested()
    }

    companion object {
        fun newInstance(
            url: String,
            title: String,
            id: String,
            canonicalUrl: String?
        ): ArticleWebViewFragment {
            val fragment = ArticleWebViewFragment()
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_ID, id)
            // A null canonicalUrl is stored as null, which getCanonicalUrl passes through.
            bundle.putString(KEY_CANONICAL_URL, canonicalUrl)
            fragment.arguments = bundle
            return fragment
        }

        private const val KEY_URL = "url"
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"
        private const val KEY_CANONICAL_URL = "canonicalUrl"
    }
}
