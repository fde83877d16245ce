/*
 * Shows the first step of a song request form, bound through data binding to a
 * SongRequestViewModel scoped to the activity. Once the view exists, it makes the form toolbar the
 * action bar. It then swaps the title, up icon, heading graphic and system bar foreground as the
 * app bar collapses or expands. Tapping the first button either moves to the next step or scrolls
 * to the first field with an error. When user info fails, it shows an error banner with a login
 * retry, and it records a screen event for the first-request step.
 */
package au.net.rentatia.triplej.songrequest.features.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import unnamed.AnalyticsConstants
import unnamed.DebugDialogFragment
import unnamed.ErrorMessages
import unnamed.FirstSongRequestFragmentDirections
import unnamed.FragmentSongRequestFirstRequestBinding
import unnamed.NavigationHelper
import unnamed.R
import unnamed.ScreenAnalyticsController
import unnamed.SongRequestStep
import unnamed.SongRequestViewModel
import unnamed.StatusError
import unnamed.ViewModelFactory
import unnamed.displayEdge
import unnamed.ignoreInsets
import unnamed.padToFitSystemBars
import unnamed.setSystemBarsLightForeground

class FirstSongRequestFragment : DebugDialogFragment() {

	@Inject lateinit var viewModelFactory: ViewModelFactory<SongRequestViewModel>
	@Inject lateinit var screenAnalyticsController: ScreenAnalyticsController

	private lateinit var binding: FragmentSongRequestFirstRequestBinding

	/**
	 * Scoped to the activity, so other fragments asking the same provider get this same instance.
	 * It is built lazily on first access, which happens in onCreateView, so the injected factory
	 * must be set before then.
	 */
	private val viewModel: SongRequestViewModel by lazy {
		ViewModelProvider(
			requireActivity(),
			viewModelFactory
		).get(SongRequestViewModel::class.java)
	}

	// navigation destination of this screen, used as the source when navigating on
	private val layoutId: Int = R.id.firstSongRequestFragment

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate<FragmentSongRequestFirstRequestBinding>(
			inflater, R.layout.fragment_song_request_first_request, container, false
		)
		    .also { b ->
			b.viewModel = viewModel
			// Lets LiveData expressions in the layout update while this fragment is alive.
			b.lifecycleOwner = this
		}
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		binding.toolbarGroup.displayEdge()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.content.ignoreInsets()
		binding.content.padToFitSystemBars()

		// use the form toolbar as the support action bar
		val appCompatActivity = requireActivity() as AppCompatActivity
		appCompatActivity.setSupportActionBar(binding.songRequestFormToolbar)
		// Starts with no title, which matches the expanded state that the offset listener
		// recognises by a null title.
		appCompatActivity.supportActionBar?.title = null

		binding.songRequestFormToolbar.setNavigationOnClickListener {
			activity?.onBackPressed()
		}

		requireActivity().setSystemBarsLightForeground(true)
		//This needs to show/hide based on if the collapsing bar is full screen or collpased
		binding.formAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
			if (verticalOffset == 0) {
				// Expanded state
				if ((requireActivity() as AppCompatActivity).supportActionBar?.title != null) {
					(requireActivity() as AppCompatActivity).supportActionBar?.title = null
					(requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
					requireActivity().setSystemBarsLightForeground(true)
					binding.headingGraphic.visibility = View.VISIBLE
					return@OnOffsetChangedListener
				}
			}

			// Each branch changes the toolbar only when the current title differs from its target,
			// so repeated offsets in the same state do nothing. For example, offsets -40 then -80
			// set the title once, and a return to 0 clears it again.
			if (verticalOffset != 0) {
				// Collapsed state
				if ((requireActivity() as AppCompatActivity).supportActionBar?.title != getString(R.string.song_request_form_title)) {
					(requireActivity() as AppCompatActivity).supportActionBar?.title = getString(R.string.song_request_form_title)
					(requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_light)
					binding.headingGraphic.visibility = View.INVISIBLE
					requireActivity().setSystemBarsLightForeground(false)
				}
			}
		})

		setupObservers()
	}

	private fun setupObservers() {
		// Observing with an empty observer keeps these LiveData active for the view's lifetime
		// without reacting to their values.
		viewModel.isStartToSearchTime.observe(viewLifecycleOwner, NoOpBooleanObserver())
		viewModel.showNotificationsDeniedAlertDialog.observe(viewLifecycleOwner, NoOpBooleanObserver())
		binding.firstButton.setOnClickListener {
			// Set on every tap, before the error messages are read and whether or not navigation
			// follows.
			viewModel.isStartToSearchTime.value = true
			// Navigation needs all three error messages to be null. Otherwise the scroll goes to
			// the first failing field, checked in song, artist, first-name order.
			if(viewModel.song.errorMessage.value == null && viewModel.artist.errorMessage.value == null && viewModel.firstName.errorMessage.value == null) {
				NavigationHelper.navigateSafe(findNavController(), layoutId, FirstSongRequestFragmentDirections.actionNext())
			}
			else{
				// scroll to the first field that has an error message
				if(viewModel.song.errorMessage.value != null) {
					binding.formScrollView.smoothScrollTo(0, binding.fieldSongTitle.top)
				}
				else if(viewModel.artist.errorMessage.value != null){
					binding.formScrollView.smoothScrollTo(0, binding.fieldSongArtist.top)
				}
				else if(viewModel.firstName.errorMessage.value != null){
					binding.formScrollView.smoothScrollTo(0, binding.fieldReason.top)
				}
			}
		}

		viewModel.userInfoStatus.observe(viewLifecycleOwner, { status ->
			if (status is StatusError) {
				// A SongRequestLoginException gets the fixed user-info message, and any other
				// error is mapped by ErrorMessages.
				val errorText = (status.error as? SongRequestLoginException)?.let {
					getString(R.string.error_user_info_fetch)
				} ?: ErrorMessages.messageFor(binding.errorBannerView.context, status.error)
				binding.errorBannerView.show(errorText, getString(R.string.error_action_try_again)) {
					viewModel.requestLogin()
				}
			}
		})

		viewModel.unavailableTodayCardTitle.observe(viewLifecycleOwner, { step ->
			if (step == SongRequestStep.FIRST_REQUEST) {
				// Tracks the comment-card screen only when the emitted step is FIRST_REQUEST, and
				// ignores other steps.
				screenAnalyticsController.trackScreen(
					AnalyticsConstants.FirstRequestFragment.commentCard()
				)
			}
		})
	}

	private class NoOpBooleanObserver() : Observer<Boolean?> {
		override fun onChanged(t: Boolean?) {
		}
	}
}
