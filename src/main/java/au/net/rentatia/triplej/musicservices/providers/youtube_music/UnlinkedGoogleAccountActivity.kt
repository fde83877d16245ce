/*
 * Shows a web page in a WebView where the user creates a YouTube channel, and reports how that
 * ended as an activity result. onCreate inflates the binding, sets up the toolbar with an up
 * button, configures the WebView settings and calls setupWebView. setupWebView installs the page
 * and progress clients before loading the creation page. Reaching the done URL gives RESULT_OK, a
 * failed main-frame load gives RESULT_CANCELED, and the up button just finishes. Callers launch it
 * with createIntent.
 */
package au.net.rentatia.triplej.musicservices.providers.youtube_music

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import unnamed.ActivityBinding
import unnamed.MusicServiceEndpoints

class UnlinkedGoogleAccountActivity : AppCompatActivity() {

    /**
     * Set in onCreate before setupWebView runs; the WebView clients read it from their callbacks.
     */
    private lateinit var binding: ActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle("Link Google Account to YouTube")
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        // With a wide viewport and overview mode, the page lays out at its own viewport width and
        // is zoomed out to fit the screen.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        // Each load goes to the network instead of any cached copy.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // The next parameter points at channel_creation_done, the same path
        // shouldOverrideUrlLoading watches for to detect success.
        setupWebView("${MusicServiceEndpoints.YOUTUBE_WEB_BASE_URL}/create_channel?chromeless=1&next=/channel_creation_done")
    }

    private fun setupWebView(url: String) {
        binding.webView.webViewClient = object : WebViewClient() {
            // This overload also fires for failed subresources, so only a failed main-frame request
            // cancels the flow.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                if (!request.isForMainFrame) return
                setResult(RESULT_CANCELED)
                finish()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes the string "null" before the startsWith check.
                if (request?.url.toString().startsWith("${MusicServiceEndpoints.YOUTUBE_WEB_BASE_URL}/channel_creation_done")) {
                    setResult(RESULT_OK)
                    finish()
                }

                // Returning the default result still lets the WebView load the URL, including the
                // done page after finish has been requested.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // The bar is shown on every progress update and hidden again only when progress
                // exceeds 99, so at 100 it disappears.
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = progress
                if (progress > 99) {
                    binding.progressBar.visibility = View.INVISIBLE
                }
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishing here sets no result, so the caller gets the default RESULT_CANCELED.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, UnlinkedGoogleAccountActivity::class.java)
        }
    }
}
