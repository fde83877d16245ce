/*
 * Hosts an authenticated web view fragment for the URL passed as the "url" query parameter of the
 * launching intent's data, with an optional "confirmation_url". A missing URL and a back press
 * both open the main activity and finish this one. The fragment is added only on a fresh creation.
 */
package au.net.rentatia.triplej.hottest100.features.webview

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Hottest100WebviewActivityBinding
import unnamed.LayoutIds
import unnamed.MainActivityLauncher
import unnamed.ResourceIds
import unnamed.applyBottomPadding
import unnamed.applyHorizontalPadding
import unnamed.setEdgeToEdge
import unnamed.setLightStatusBar

@AndroidEntryPoint(AppCompatActivity::class)
class Hottest100AuthenticatedWebViewActivity : Hilt_Hottest100AuthenticatedWebViewActivity() {
    private lateinit var binding: Hottest100WebviewActivityBinding

    fun navigateHome() {
        startActivity(MainActivityLauncher.mainActivityIntent(this))
        finish()
    }

    /**
     * Back always returns to the main screen instead of the default back behaviour.
     */
    override fun onBackPressed() {
        navigateHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge(window, false)
        binding =
            DataBindingUtil.setContentView(this, LayoutIds.activity_hottest100_webview_activity)
        setLightStatusBar(true)
        binding.container.applyHorizontalPadding()
        binding.container.applyBottomPadding()
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val rootUrl = intent.data?.getQueryParameter("url")
            if (rootUrl == null) {
                // No URL to show, so return to the main screen.
                navigateHome()
                // Returning stops a fragment transaction from starting on an activity that is
                // already finishing.
                return
            }

            // A missing confirmation_url passes null to the fragment.
            val confirmationUrl = intent.data?.getQueryParameter("confirmation_url")
            supportFragmentManager
                .beginTransaction()
                .replace(
                    ResourceIds.hottest100FragmentContainer,
                    Hottest100AuthenticatedWebViewFragment.newInstance(
                        Uri.parse(rootUrl),
                        confirmationUrl?.let { Uri.parse(it) },
                    ),
                )
                .commit()
        }
    }
}
