/*
 * Shows an acknowledgements screen: a Markdown file loaded from the app assets and a button that
 * opens the open-source licences screen through an in-app link built from the configured URI
 * scheme. Screen-view analytics are sent once per start, guarded by a flag that onStart re-arms
 * before calling the tracker.
 */
package au.net.rentatia.triplej.settings.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.mukesh.MarkdownView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsController
import unnamed.AppScreen
import unnamed.ApplicationConfig
import unnamed.BaseFragment
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.applyTopPadding
import unnamed.setLightStatusBar

@AndroidEntryPoint(BaseFragment::class)
class AcknowledgementsFragment : Hilt_AcknowledgementsFragment() {

    @Inject
    internal lateinit var screenAnalyticsController: AnalyticsController

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    /**
     * Set back to true in each onStart, so trackScreenIfNeeded sends one screen view per start
     * even if it is called again before the next start.
     */
    private var shouldTrackScreen = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.fragment_acknowledgements, container, false)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightStatusBar(true)
        view?.applyTopPadding()
    }

    override fun onStart() {
        super.onStart()
        shouldTrackScreen = true
        trackScreenIfNeeded()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as AppCompatActivity
        // The layout's toolbar becomes the activity's support action bar; the cast throws if the
        // host activity is not an AppCompatActivity.
        activity.setSupportActionBar(requireView().findViewById(ViewIds.toolbar))

        requireView()
                .findViewById<MarkdownView>(ViewIds.markdown_view)!!
                .loadMarkdownFromAssets("Acknowledgements.markdown")

        requireView()
                .findViewById<Button>(ViewIds.oss_button)!!
                .setOnClickListener {
                    with(view.context) {
                        startActivity(Intent(Intent.ACTION_VIEW, buildOssLicensesUri()))
                    }
                }
    }

    fun trackScreenIfNeeded() {
        if (shouldTrackScreen) {
            shouldTrackScreen = false
            screenAnalyticsController.trackScreenView(
                AppScreen.ACKNOWLEDGEMENTS.screenInfo
            )
        }
    }

    private fun buildOssLicensesUri() = Uri.EMPTY.buildUpon()
            .scheme(applicationConfig.uriScheme())
            .authority("settings")
            .path("/oss_licenses")
            .build()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
