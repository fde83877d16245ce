/*
 * Shows a track and lists the user's playlists so the track can be added to one of them, through a
 * view model scoped to the activity. onViewCreated reads the track arguments, binds the header,
 * sets up the list and observes two LiveData streams. Playlist results are sorted into the
 * adapter. Add-track results drive the isLoading and hasLoaded flags, which decide what a tap
 * does. Create the fragment with newInstance so both arguments are present.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseMusicFragment::class)
class PlaylistFragment : Hilt_PlaylistFragment() {

    /**
     * Scoped to the activity, so the view model outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: MusicPlaylistViewModel by activityViewModels()

    lateinit var binding: FragmentStreamingPlaylistBinding

    /**
     * Throws ClassCastException on first access if the host activity is not a
     * MusicServiceActivity; a null controller turns every call into a no-op.
     */
    private val musicServiceFlow: MusicServiceAddToController? by lazy {
        (requireActivity() as MusicServiceActivity).musicServiceController()
    }

    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker

    /**
     * Reads the argument once, on first access; throws if it is missing or is not a MapiTrackId.
     */
    private val trackMapiIdLazy = lazy {
        (arguments?.getSerializable("musicServiceTrackMapiId") as? MapiTrackId)?.value
            ?: throw IllegalArgumentException("PlaylistFragment must be created with a trackMapiId")
    }

    fun getTrackMapiId(): String {
        return trackMapiIdLazy.value
    }

    fun bindTrack(track: MusicServiceTrack) {
        binding.trackArtwork.loadArtwork(track.artworkUrl)
        binding.trackTitle.text = track.trackName
        binding.trackArtist.text = track.artistName
        binding.trackAlbum.text = track.albumName
    }

    lateinit var playlistAdapter: PlaylistAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Cleared after super, so this screen shows no options-menu items.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_streaming_playlist,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            musicServiceFlow?.goBack()
        }

        // Called only for its check: a missing id argument fails here, before anything is bound.
        getTrackMapiId()
        // A non-null cast, so a missing track argument throws here.
        val track = (arguments?.getSerializable("musicServiceTrack") as MusicServiceTrack)

        bindTrack(track = track)

        // A span count of 1 gives a single column.
        binding.playlists.layoutManager = GridLayoutManager(activity, 1)
        binding.playlists.addItemDecoration(PlaylistItemDecoration(view.context))
        playlistAdapter = PlaylistAdapter()
        binding.playlists.adapter = playlistAdapter

        binding.playlists.addOnItemTouchListener(
            RecyclerClickListener(
                binding.playlists,
                object : RecyclerClickListener.ItemClickListener {
                    override fun onItemLongClick(view: View, position: Int) {
                        // Nothing yet
                    }

                    // Trace: at first isLoading is true and hasLoaded is false, so a tap sends the
                    // add request and sets isLoading to false. Later taps are ignored until
                    // onLoginState sets isLoading back to true. After a success, hasLoaded is true
                    // and a tap closes the sheet instead.
                    override fun onItemClick(view: View, position: Int) {
                        when {
                            hasLoaded -> {
                                musicServiceFlow?.closeSheet()
                            }

                            // don't permit additional clicks until first or previous one has finished
                            else -> if (!hasLoaded and isLoading) {
                                isLoading = false
                                val playlist = playlistAdapter.getItem(position)

                                viewModel.addTrackToPlaylist(
                                    playlist.id,
                                    playlist.name,
                                    track.trackId
                                )
                            }
                        }
                    }
                }
            )
        )

        viewModel.getPlaylistSearchResultLiveData().observe(viewLifecycleOwner, ::onPlaylistsState)
        viewModel.getAddTrackResultLiveData().observe (viewLifecycleOwner, ::onLoginState)

        // Only reports the error; the list and observers are still set up.
        if (!viewModel.isMusicServiceAvailable(requireContext())) {
            musicServiceFlow?.showError("not authenticated")
        }

        binding.closeButton.setOnClickListener {
            (requireActivity() as NavigationListener).navigateTo(DismissPlayerSheetAction)
            dismiss()
        }

        // The back key is consumed by returning true, so it steps back through musicServiceFlow
        // instead of reaching the dialog's default back handling.
        dialog?.apply {
            setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                            musicServiceFlow?.goBack()
                        true
                    }
                    else -> false
                }
            }
        }

    }

    private fun onPlaylistsState(resource: Resource<MusicPlaylistViewModel.PlaylistSearchResults, Throwable?>?) {
        when (resource) {
            is Resource.LoadingState -> {
            }
            is Resource.SuccessState -> {
                var playlists = resource.data.playlists
                // false sorts before true, so new playlists come first, then last-used ones, then
                // the rest, each group ordered by name; for example {B, new}, {A}, {C, lastUsed}
                // becomes B, C, A.
                playlists = playlists.sortedWith(compareBy({!it.isNew}, {!it.lastUsed}, {it.name}))
                playlistAdapter.submitList(playlists)
            }
            is Resource.ErrorResource -> {
                musicServiceFlow?.showAddFailure(resource.errorData)
            }
            // The view model clears the results before each search.
            null -> {}
        }
    }


    /**
     * Here true means a tap may send an add request; it is false while a request is pending.
     */
    private var isLoading = true      // start true so first tap works
    private var hasLoaded = false     // indicates added successfully

    private fun onLoginState(resource: Resource<String, Throwable>?) {
        when (resource) {
            is Resource.LoadingState -> {
                // Blocks further taps while the add request is in flight.
                isLoading = false
            }
            is Resource.SuccessState -> {
                // Re-enables taps and marks the add as done, so the next tap closes the sheet
                // instead of adding again.
                isLoading = true
                hasLoaded = true
                screenAnalyticsController.trackShareMediaEvent(getTrackMapiId())
                musicServiceFlow?.showSuccess(resource.data)
            }
            is Resource.ErrorResource -> {
                // Re-enables taps so another playlist can be chosen; hasLoaded stays false.
                isLoading = true
                musicServiceFlow?.showAddFailure(resource.errorData)
            }
            // The view model clears the result when a new search starts.
            null -> {}
        }
    }

    companion object {
        /**
         * Stores both values under the keys that onViewCreated and trackMapiIdLazy read; the id is
         * wrapped in MapiTrackId because the lazy reader casts to that type.
         */
        fun newInstance(
            musicServiceTrack: MusicServiceTrack,
            trackMapiId: String
        ): PlaylistFragment {
            val fragment = PlaylistFragment()
            val args = Bundle().apply {
                putSerializable("musicServiceTrack", musicServiceTrack)
                putSerializable("musicServiceTrackMapiId", MapiTrackId(trackMapiId))
            }
            fragment.arguments = args
            return fragment
        }
    }

}
