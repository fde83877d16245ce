/*
 * Shows a requestival confirmation screen bound to the activity-scoped SongRequestViewModel and
 * lets the user share it as an image. Both the toolbar menu action and the on-screen share button
 * call shareScreenshot. That method renders the share content once, caches the resulting file in
 * shareImageFile and passes it to ShareImageUtils.shareImage. The close icon finishes the whole
 * host activity.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import au.net.rentatia.triplej.songrequest.R
import java.io.File
import javax.inject.Inject
import unnamed.ModuleProperty
import unnamed.BaseFragment
import unnamed.RequestivalScreens
import unnamed.ScreenAnalyticsController
import unnamed.ShareImageUtils
import unnamed.ShareRequestBinding
import unnamed.SongRequestViewModel
import unnamed.applyTopPadding

@AndroidEntryPoint(BaseFragment::class)
class RequestivalShareFragment : Hilt_RequestivalShareFragment() {

    private lateinit var binding: ShareRequestBinding
    /**
     * Scoped to the activity, so this is the same instance that other fragments in the activity
     * get through activityViewModels; the layout reads from it through data binding.
     */
    private val viewModel: SongRequestViewModel by activityViewModels()
    /**
     * Null until the first render returns a file; after that it stays set, so later shares reuse
     * the same file.
     */
    private var shareImageFile: File? = null

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment, and the menu share action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_requestival_share_request,
            container,
            false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuShareAction) {
            shareScreenshot()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        binding.toolbarGroup.applyTopPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            // The title is cleared so the toolbar shows only the close icon and not the activity
            // label.
            supportActionBar?.title = null
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        binding.toolbar.setNavigationOnClickListener {
            // Finishing the activity closes the whole screen stack instead of popping back to an
            // earlier fragment.
            activity?.finish()
        }
        binding.shareButton.setOnClickListener {
            shareScreenshot()
        }
        screenAnalyticsController.trackScreenView(RequestivalScreens.share())
    }

    private fun shareScreenshot() {
        // The image is rendered once, without the share button, and reused afterwards.
        if (shareImageFile == null) {
            shareImageFile = ShareImageUtils.createShareImage(binding.shareContent, R.id.share_button) {
                ShareImageUtils.saveShareImage(this, "requestival/share-image.png", childFragmentManager)
            }
        }
        // If rendering returned null, nothing is shared or tracked, and the next tap tries to
        // render again. The click event is still tracked when the fragment is detached and
        // activity is null.
        shareImageFile?.let { file ->
            activity?.let { ShareImageUtils.shareImage(it, file) }
            screenAnalyticsController.trackEvent(
                "requestival_confirmation_share_button",
                ModuleProperty.CLICKED
            )
        }
    }

    companion object
}
