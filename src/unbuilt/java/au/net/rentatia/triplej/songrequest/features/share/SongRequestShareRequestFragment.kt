/*
 * Shows the share screen for a song request and offers two toolbar actions: share a general image,
 * or share a sticker to Instagram Stories. onCreateView binds the activity-scoped
 * SongRequestViewModel into the layout. onViewCreated makes the toolbar the action bar and logs
 * the screen view. A menu tap calls shareImage or shareSticker. Each renders one view to a PNG the
 * first time, caches the File, passes it to ShareUtils and records a click.
 */
package au.net.rentatia.triplej.songrequest.features.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.FragmentSongRequestShareRequestBinding
import unnamed.InteractionType
import unnamed.R
import unnamed.ScreenAnalyticsController
import unnamed.ShareUtils
import unnamed.SongRequestScreen
import unnamed.SongRequestViewModel
import unnamed.ViewModelFactory
import unnamed.applyStatusBarPadding
import unnamed.updateSystemUi

class SongRequestShareRequestFragment : BaseFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     * viewModelFactory must be injected before the first access in onCreateView.
     */
    val viewModel: SongRequestViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SongRequestViewModel::class.java)
    }

    lateinit var binding: FragmentSongRequestShareRequestBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SongRequestViewModel>

    /**
     * Stays null until a render succeeds. After that the cached file is reused, so later changes
     * to the view are not re-rendered. A null result from ShareUtils means the next tap tries
     * again.
     */
    private var shareImageFile: File? = null
    private var stickerImageFile: File? = null

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the menu callbacks below are never invoked and the share actions never
        // appear.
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
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_song_request_share_request,
            container,
            false
        )
        binding.model = viewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuShareAction -> {
                shareImage()
                true
            }
            R.id.menuShareInstagramAction -> {
                shareSticker()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    // The Instagram item is hidden when the fragment has no activity or ShareUtils reports that
    // Stories sharing is not available.
    menu.findItem(R.id.menuShareInstagramAction).isVisible =
      activity?.let { ShareUtils.isInstagramStoriesAvailable(it) } ?: false
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so status bar padding and visible system UI are restored after
        // returning from another app's share flow.
        applyStatusBarPadding(binding.toolbarGroup)
        updateSystemUi(requireActivity(), hideSystemUI = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null)
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_light)
        // The close icon finishes the whole activity instead of popping this fragment.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        screenAnalyticsController.trackScreen(SongRequestScreen.ShareRequest.getScreenData())
    }

    fun shareImage() {
        if (shareImageFile == null) {
            // Renders only binding.shareContent, not the whole screen, to the given relative file
            // name.
            shareImageFile = ShareUtils.saveViewToFile(binding.shareContent, fileName = "requestival/share-image.png", fragmentManager = childFragmentManager)
        }
        shareImageFile?.let { imageFile ->
            activity?.also {
                ShareUtils.shareImage(it, imageFile)
            }
            // The click is tracked whenever a file exists, even if the activity was null and
            // nothing was shared.
            screenAnalyticsController.trackInteraction(
                contentDescription = "requestival_confirmation_share_button",
                interaction = InteractionType.CLICKED
            )
        }
    }

    fun shareSticker() {
        if (stickerImageFile == null) {
            // Renders stickerGroup separately from shareContent and caches it in its own file, so
            // each action keeps its own image.
            stickerImageFile = ShareUtils.saveViewToFile(binding.stickerGroup, fileName = "requestival/share-sticker-image.png", fragmentManager = childFragmentManager)
        }
        stickerImageFile?.let { imageFile ->
            activity?.also {
                ShareUtils.shareToInstagramStories(it, imageFile, background = R.drawable.instagram_stories_background, fragmentManager = childFragmentManager)
            }
            screenAnalyticsController.trackInteraction(
                contentDescription = "requestival_confirmation_instagram_stories_share_button",
                interaction = InteractionType.CLICKED
            )
        }
    }

    companion object
}
