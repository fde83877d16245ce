/*
 * Shows the already-requested screen inside the song-request activity. The fragment inflates its
 * bound layout and installs its own toolbar as the activity's action bar. It then switches the
 * title, up icon, heading graphic and status-bar style between an expanded look and a scrolled
 * look. Its button closes the whole activity, and each new view logs a screen view. The binding is
 * created in onCreateView, and onViewCreated and onResume read it afterwards.
 */
package au.net.rentatia.triplej.songrequest.features.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import unnamed.DataBindingHelper
import unnamed.FragmentSongRequestAlreadyRequestedBinding
import unnamed.InjectableFragment
import unnamed.ScreenAnalyticsController
import unnamed.SongRequestDrawables
import unnamed.SongRequestLayouts
import unnamed.SongRequestScreens
import unnamed.SongRequestStrings
import unnamed.ViewExtensions

class AlreadyRequestedFragment : InjectableFragment() {

	@Inject lateinit var screenAnalyticsController: ScreenAnalyticsController

	/**
	 * This is assigned in onCreateView, so reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentSongRequestAlreadyRequestedBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingHelper.inflate(
			inflater,
			SongRequestLayouts.fragment_song_request_already_requested,
			container,
			false
		) as FragmentSongRequestAlreadyRequestedBinding
		// Setting the lifecycle owner lets bound expressions follow this fragment's lifecycle.
		binding.lifecycleOwner = this
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, not only when the view is first created.
		ViewExtensions.applyWindowInsets(binding.toolbarGroup)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Both calls act on the same content view, and prepare runs before adjust.
		ViewExtensions.prepareContentLayout(binding.content)
		ViewExtensions.adjustContentLayout(binding.content)

		(requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
		(requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null)

		binding.toolbar.setNavigationOnClickListener {
			activity?.onBackPressed()
		}

		ViewExtensions.setLightStatusBar(requireActivity(), true)
		// Each branch compares the current title before acting, so work happens only on a switch
		// between the two looks. With offset -40 and a null title, the form title and the light
		// arrow are set, the graphic is hidden and the light status bar is turned off. Further
		// nonzero offsets then do nothing.
		binding.appBarLayout.b(object : AppBarLayout.d {
			override fun a(layout: AppBarLayout?, offset: Int) {
				// Fully expanded: hide the toolbar title and show the heading graphic
				if (offset == 0) {
					if ((requireActivity() as AppCompatActivity).supportActionBar?.title != null) {
						(requireActivity() as AppCompatActivity).supportActionBar?.setTitle(null)
						(requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(SongRequestDrawables.ic_arrow_left)
						binding.headingGraphic.visibility = View.VISIBLE
						ViewExtensions.setLightStatusBar(requireActivity(), true)
						return
					}
				}
				// Any nonzero offset counts as not expanded, whatever its size.
				if (offset != 0) {
					if ((requireActivity() as AppCompatActivity).supportActionBar
							?.title != getString(SongRequestStrings.song_request_form_title)
					) {
						(requireActivity() as AppCompatActivity).supportActionBar
							?.setTitle(getString(SongRequestStrings.song_request_form_title))
						(requireActivity() as AppCompatActivity).supportActionBar
							?.setHomeAsUpIndicator(SongRequestDrawables.ic_arrow_left_light)
						// INVISIBLE rather than GONE keeps the graphic's space, so the layout does
						// not shift.
						binding.headingGraphic.visibility = View.INVISIBLE
						ViewExtensions.setLightStatusBar(requireActivity(), false)
					}
				}
			}
		})

		// This finishes the activity instead of popping back to an earlier screen.
		binding.shareRequestFragmentButton.setOnClickListener {
			activity?.finish()
		}

		// The screen is tracked once per view creation, not on each resume.
		screenAnalyticsController.trackScreen(SongRequestScreens.alreadyRequested.toScreenView())
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
