/*
 * Runs the song-request flow as an edge-to-edge screen. The layout is bound to a view model, and
 * the request states that view model reports are turned into navigation actions. The container is
 * given bottom padding equal to the system-bar inset, because content is drawn behind the system
 * bars.
 */
package au.net.rentatia.triplej.songrequest.features

import android.os.Bundle
import android.view.View
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import unnamed.ActivitySongRequestBinding
import unnamed.ChangeObserver
import unnamed.DataBindingHelper
import unnamed.InsetsListener
import unnamed.NavigationHelper
import unnamed.SongRequestDirections
import unnamed.SongRequestIds
import unnamed.SongRequestLayouts
import unnamed.SongRequestState
import unnamed.SongRequestViewModel
import unnamed.ViewExtensions
import unnamed.ViewHelper
import unnamed.ViewModelFactory
import unnamed.ViewModelResolver
import unnamed.WindowHelper
import unnamed.WindowInsetsState

class SongRequestActivity : DaggerAppCompatActivity() {

	@Inject lateinit var viewModelFactory: ViewModelFactory<SongRequestViewModel>

	/**
	 * This is lazy so the lookup waits until a state arrives, which is after setContentView has
	 * put the nav host into the view tree.
	 */
	private val navController by lazy {
		NavigationHelper.findNavController(this, SongRequestIds.nav_host_fragment)
	}

	/**
	 * This is lazy because viewModelFactory is injected during super.onCreate, so its first use at
	 * the setViewModel call already has a factory.
	 */
	private val viewModel: SongRequestViewModel by lazy {
		ViewModelResolver(this, viewModelFactory).get(SongRequestViewModel::class.java)
	}

	private lateinit var binding: ActivitySongRequestBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Turning off fitting to system windows is why the insets listener below has to pad the
		// container itself.
		WindowHelper.setDecorFitsSystemWindows(window, false)
		ViewExtensions.setLightStatusBar(this, true)

		binding = DataBindingHelper.setContentView(this, SongRequestLayouts.activity_song_request) as ActivitySongRequestBinding
		binding.setViewModel(viewModel)
		binding.lifecycleOwner = this

		// Null and any other state fall through the when with no navigation.
		viewModel.requestState().observe(this, object : ChangeObserver<SongRequestState?> {
			override fun onChanged(it: SongRequestState?) {
				when (it) {
					SongRequestState.SUBSEQUENT_REQUEST -> navController.v(SongRequestDirections.actionSubsequentRequest())
					SongRequestState.ALREADY_REQUESTED -> {
						// Stay on the share screen if it is already showing
						if (navController.g()?.id != SongRequestIds.shareRequestFragment) {
							navController.v(SongRequestDirections.actionAlreadyRequested())
						}
					}
				}
			}
		})

		ViewHelper.setInsetsListener(binding.container, object : InsetsListener {
			override fun onApplyInsets(v: View?, insets: WindowInsetsState): WindowInsetsState {
				// For example, a 48px bottom bar sets the bottom padding to 48 and keeps the other
				// three sides as they were; the insets are returned as received.
				val bottomInset: Int = insets.getInsets(WindowInsetsState.InsetType.systemBars()).bottom
				binding.container.setPadding(
					binding.container.paddingLeft,
					binding.container.paddingTop,
					binding.container.paddingRight,
					bottomInset
				)
				return insets
			}
		})
	}

}
