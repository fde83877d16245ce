/*
 * Searches the connected music service for one track passed in through arguments and shows what
 * came back, so the user can pick a track to add to a playlist. When its view is created, the
 * fragment either starts the search at once or first asks the shared view model to connect the
 * service, and the AUTHENTICATED event then starts the search. Results arrive through
 * onStateChanged. A direct match goes straight to the playlist picker, partial matches are listed,
 * and an empty result shows a retry screen with a video. Taps, failures and back or retry actions
 * are handed to the controller obtained from the host activity.
 */
package unnamed

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.musicservices.model.MusicServiceTrackSearchData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt's explicit-base form: the generated Hilt_ class sits between this fragment and
 * BaseMusicFragment and performs the field injection.
 */
@AndroidEntryPoint(BaseMusicFragment::class)
class StreamingTracklistFragment : Hilt_StreamingTracklistFragment() {
    private lateinit var binding: FragmentStreamingTracklistBinding
    /**
     * Only assigned in loadTrackInfo when the argument is present, so item clicks and success
     * handling need that call to have run first.
     */
    private lateinit var trackSearchData: MusicServiceTrackSearchData
    private lateinit var trackListAdapter: TrackListAdapter
    @Inject lateinit var screenAnalyticsController: AnalyticsTracker
    /**
     * Set once the empty-result screen is shown, so onResume redraws it; no shown code resets it.
     */
    var noResultsPending = false

    /**
     * Scoped to the activity, so search results and auth events outlive this fragment's view and
     * are shared with the host.
     */
    private val viewModel: MusicPlaylistViewModel by activityViewModels()
    /**
     * Lazy so the activity is only read after attachment; the cast requires a MusicServiceActivity
     * host, and a null controller turns every flow?. call into a no-op.
     */
    private val flow: MusicServiceAddToController? by lazy {
        (requireActivity() as MusicServiceActivity).musicServiceController()
    }

    companion object {
        /**
         * These keys must match the ones read in onViewCreated and loadTrackInfo; a null service
         * type is stored as is and leads to the error branch when connecting.
         */
        fun newInstance(trackSearchData: MusicServiceTrackSearchData,
                        musicServiceType: MusicServiceType?
        ): StreamingTracklistFragment {
            return StreamingTracklistFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("trackSearchData", trackSearchData)
                    putSerializable("musicServiceType", musicServiceType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, where clearing the menu leaves the toolbar
        // without items from the activity or other fragments.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_streaming_tracklist,
                container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = (requireActivity() as AppCompatActivity)
        // Makes this toolbar the action bar, so the cleared options menu applies to it.
        activity.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(StringIds.playlist_title)
        binding.toolbar.setNavigationOnClickListener(::onBackClick)

        // A span count of 1 lays the grid out as a single-column list.
        binding.tracks.layoutManager = GridLayoutManager(activity, 1)
        binding.tracks.addItemDecoration(ListDividerDecoration(view.context))
        trackListAdapter = TrackListAdapter()
        binding.tracks.adapter = trackListAdapter
        binding.tracks.addOnItemTouchListener(RecyclerClickListener(
                binding.tracks, object : RecyclerClickListener.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val selectedTrack = trackListAdapter.getTrack(position)
                // The flag is false for a track the user picked from the list, and true when
                // onStateChanged forwards a direct match.
                flow?.showPlaylistPicker(selectedTrack, false, trackSearchData.mapiId.value)
            }

            override fun onItemLongClick(view: View, position: Int) {

            }
        }))

        // Bound to the view lifecycle, so observers go away with the view, and a recreated view
        // receives the latest value again and redraws it.
        viewModel.getPlaylistSearchResultLiveData().observe(viewLifecycleOwner){ viewJob ->
            onStateChanged(viewJob)
        }
        viewModel.getAuthEventsLiveData().observe(viewLifecycleOwner) { event ->
            onFlowEvent(event)
        }

        // If the service is not available yet, progress stays visible until the AUTHENTICATED
        // event calls loadTrackInfo.
        if (viewModel.isMusicServiceAvailable(requireContext())) {
            loadTrackInfo()
        } else {
            showProgress()

            val musicServiceType = arguments?.getSerializable("musicServiceType") as? MusicServiceType
            if (musicServiceType != null) {
                viewModel.connectMusicService(requireActivity(), musicServiceType)
            } else {
                flow?.showError("No music service type chosen")
            }

        }
    }

    private fun onRetryClick(view: View) {
        flow?.showError()
    }

    private fun onBackClick(view: View) {
        flow?.showError()
    }

    /**
     * AUTHENTICATED resumes the search deferred in onViewCreated, and a null event is ignored.
     */
    private fun onFlowEvent(event: MusicPlaylistViewModel.AuthEvent?) {
        when(event) {
            MusicPlaylistViewModel.AuthEvent.AUTHENTICATED -> {
                loadTrackInfo()
            }
            MusicPlaylistViewModel.AuthEvent.AUTHENTICATION_FAILED -> {
                flow?.showError("User cancelled")
            }
            MusicPlaylistViewModel.AuthEvent.UNRECOVERABLE_ERROR -> {
                flow?.showUnrecoverableError()
                flow?.showError("Unrecoverable error")
            }
            null -> {}
        }
    }

    /**
     * For example, 5 partial matches log 2.0 and list the first 3, while 0 matches log 1.0 and
     * show the retry screen. A direct match assumes tracks holds at least one entry.
     */
    private fun onStateChanged(jobState: Resource2<*, *>?) {
        when (jobState) {
            is LoadingState -> showProgress()
            is SuccessState -> {
                hideProgress()

                val results = jobState.data as MusicPlaylistViewModel.PlaylistSearchResults
                if (results.directSearchMatch) {
                    binding.trackNotFoundDescription.visibility = View.GONE
                    flow?.showPlaylistPicker(results.tracks.first(), true, trackSearchData.mapiId.value)
                } else if (results.tracks.isNotEmpty()) {
                    screenAnalyticsController.trackShareMediaEvent(trackSearchData.mapiId.value, 2.0)
                    binding.trackNotFoundDescription.visibility = View.VISIBLE
                    binding.toolbar.title = getString(StringIds.track_not_found_title)
                    trackListAdapter.setTracks(results.tracks.take(3))

                } else {
                    screenAnalyticsController.trackShareMediaEvent(trackSearchData.mapiId.value, 1.0)

                    showNoResults()
                    noResultsPending = true
                }
            }
            is ErrorResource -> {
                hideProgress()
                // errorData is cast to a nullable Throwable, so a null error still reaches
                // showAddFailure.
                flow?.showAddFailure(jobState.errorData as Throwable?)
            }
            null -> {}
        }
    }

    private fun showProgress() {
        binding.streamingProgress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.streamingProgress.visibility = View.GONE
    }

    /**
     * Replaces the list UI with the empty-result layout, hiding the toolbar and showing a retry
     * button. It also plays a bundled video, and onResume calls this again while noResultsPending
     * is set.
     */
    fun showNoResults() {
        val serviceName = viewModel.getMusicServiceDisplayName()
        binding.trackNotFoundDescription.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.trackNotFoundLayout.visibility = View.VISIBLE

        binding.trackNotFoundTitle.text =  getString(StringIds.no_music_by_artist, serviceName)
        binding.trackNotFoundTitle.visibility = View.VISIBLE
        binding.tryAgainButton.visibility = View.VISIBLE
        binding.tryAgainButton.setOnClickListener { view: View ->
            onRetryClick(view)
        }

        // The splash video must not take audio focus
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)  {
            binding.streamingMusicSplash.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
        binding.streamingMusicSplash.visibility = View.VISIBLE
        // Builds an android.resource URI from the package name and the raw resource id.
        binding.streamingMusicSplash.setVideoURI(Uri.parse("android.resource://${activity?.packageName}/${R.raw.music_service_no_results}"))
        binding.streamingMusicSplash.requestFocus()
        // Places the video surface above the window so it is not hidden behind other views.
        binding.streamingMusicSplash.setZOrderOnTop(true)
        binding.streamingMusicSplash.start()
    }

    /**
     * Sets the description text before searching so it is ready if partial matches come back;
     * results arrive through the observed LiveData, not as a return value.
     */
    fun loadTrackInfo() {
        val serviceName = viewModel.getMusicServiceDisplayName()
        binding.trackNotFoundDescription.text =
                getString(StringIds.track_not_found_description, serviceName)

        val trackInfo = arguments?.getParcelable<MusicServiceTrackSearchData>("trackSearchData")
        if (trackInfo != null) {
            trackSearchData = trackInfo
            viewModel.searchMusicLibrary(trackInfo.artistName, trackInfo.trackName,
                    trackInfo.albumName, trackInfo.releaseYear)
        } else {
            flow?.showError("No track info")
        }
    }

    /**
     * Forwarded with the activity so the view model, which starts the service connection, can act
     * on the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requireActivity(), requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(requireActivity(), requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // Runs before super.onResume so the empty-result screen and its video are shown again on
        // return.
        if (noResultsPending) {
            showNoResults()
        }
        super.onResume()
    }
}
