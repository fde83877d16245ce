/*
 * Base fragment that shows web pages in a data-bound web view under a toolbar titled by the
 * subclass. onCreateView creates the binding, onViewCreated sets up the toolbar and web settings,
 * and loadUrl installs the clients and then loads the page. The chrome client passes load progress
 * to setProgress. UrlErrorClient sends main-page errors to showLoadError, sends HTTP errors to the
 * analytics tracker and leaves link handling to shouldOverrideUrl. A screen view is tracked on
 * every start.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import javax.inject.Inject

/**
 * This fragment loads urls in a web view. Clicked links are passed to [shouldOverrideUrl].
 */
abstract class WebViewFragment : BaseFragment(), AnalyticsAware {

    /**
     * Use field injection to inject tracker.
     */
    @Inject
    lateinit var analyticsController: AnalyticsTracker

    /**
     * Assigned in onCreateView; the accessors and methods below read it, so calling them before
     * then throws.
     */
    lateinit var binding: FragmentWebviewBinding

    val toolbar: Toolbar
        get() = binding.toolbar

    val webView: WebView
        get() = binding.webview

    /**
     * Title of the screen, shown in the toolbar.
     */
    abstract val title: CharSequence

    /**
     * Handle url. Returns true if the link is handled by the application.
     */
    open fun shouldOverrideUrl(view: WebView, url: String?): Boolean {
        // Returning false by default lets the web view load every clicked link itself.
        return false
    }

    /**
     * Load url, showing the load progress and reporting load errors.
     */
    fun loadUrl(url: String) {
        // Each call makes a new client bound to this url, so only errors for this exact url reach
        // showLoadError.
        binding.webview.webViewClient = UrlErrorClient(url, this)
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                this@WebViewFragment.setProgress(progress)
            }
        }
        binding.webview.loadUrl(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        requireActivity().setLightStatusBar(true)

        view?.apply {
            applyTopPadding()
        }
    }

    override fun onStart() {
        super.onStart()
        trackScreenView(analyticsController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = title
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // JavaScript stays off, pages fit the screen width, pinch zoom works without on-screen
        // buttons and loads skip the cache.
        binding.webview.settings.apply {
            javaScriptEnabled = false
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    /**
     * Shows the load progress and hides it once the page is loaded.
     */
    fun setProgress(progress: Int) {
        // Every report shows the bar again, and only progress above 99 hides it: 99 keeps it
        // shown, while 100 shows it and then hides it at once.
        binding.progress.visibility = View.VISIBLE
        binding.progress.progress = progress
        if (progress > 99) {
            hideProgress()
        }
    }

    /**
     * Show that loaded page can't be shown to the user.
     */
    open fun showLoadError(url: String) {
        Logger.error("Error loading $url")
        // context is null once the fragment is detached; the toast is then skipped, but the error
        // is still logged.
        context?.let { 
            Toast.makeText(it, "Error loading url", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Hide visual load progress.
     */
    fun hideProgress() {
        binding.progress.visibility = View.INVISIBLE
    }

    class UrlErrorClient(
        private val url: String,
        private val fragment: WebViewFragment
    ) : WebViewClient() {

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Errors for images, scripts and other subresources fail this match and are ignored.
            if (url == request.url.toString()) {
                fragment.showLoadError(request.url.toString())
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // A missing response gives an empty code. This tracks HTTP errors for every resource,
            // and the message names the page url, not the request url.
            val errorCode = errorResponse?.statusCode?.toString() ?: ""
            fragment.analyticsController.trackError(errorCode, "Error code $errorCode for the url ${view?.url}")
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
          return fragment.shouldOverrideUrl(view, url)
        }
    }

}
