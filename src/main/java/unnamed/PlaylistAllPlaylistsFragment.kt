/*
 * Lists a show's playlists from the view model's state and opens a playlist's detail when its row
 * is tapped. Each state emission resubmits the list and decides the error banner: the banner shows
 * only when loading failed with nothing loaded before, and its retry asks the view model to load
 * again. A private adapter binds each row's title and description and hands taps back through a
 * callback. newInstance packs the playlist collection, the show and the serialized brand image
 * into the arguments bundle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The playlists tab of a show's playlist landing: the show's playlists, from
 * PlaylistAllPlaylistsViewModel. Tapping a playlist opens it.
 */
@AndroidEntryPoint(BaseFragment::class)
class PlaylistAllPlaylistsFragment : Hilt_PlaylistAllPlaylistsFragment() {

    private val viewModel: PlaylistAllPlaylistsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_playlist_all_playlists, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap does nothing while the view model has no show description, since the detail needs
        // both the playlist and its show.
        val adapter = PlaylistsAdapter { playlist ->
            viewModel.showItemDescription?.let { show ->
                ShowNavigator.navigateToPlaylistDetail(findNavController(), playlist.itemDescription, show)
            }
        }
        view.requireViewById<RecyclerView>(R.id.playlistsRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val errorBanner = view.requireViewById<ErrorBannerView>(R.id.errorBanner)
        viewModel.uiState2.observe(viewLifecycleOwner) { state ->
            val resource = state.playlistListResource
            // orEmpty turns missing data, as while first loading or after an error with nothing
            // loaded, into an empty list that clears the rows.
            adapter.submitList(resource.data.orEmpty())
            // An error that still has earlier data keeps the old rows and hides the banner; only
            // an error with no data brings the banner up.
            if (resource is ErrorResource && resource.data == null) {
                errorBanner.showError(NetworkUtils.getNetworkErrorMessage(requireContext(), resource.errorData)) {
                    viewModel.retry()
                }
                errorBanner.visibility = View.VISIBLE
            } else {
                errorBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Rows report taps through the constructor's callback, leaving navigation to the fragment.
     */
    private class PlaylistsAdapter(private val onPlaylistClick: (PlaylistWithEpisodes) -> Unit) :
        ListAdapter<PlaylistWithEpisodes, RecyclerView.ViewHolder>(DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_playlist)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val playlist = getItem(position)
            holder.itemView.requireViewById<TextView>(R.id.playlistTitle).text = playlist.playlistDetails.title
            holder.itemView.requireViewById<TextView>(R.id.playlistDescription).text = playlist.playlistDetails.description
            // The listener is set on every bind, replacing the one for the row's previous
            // playlist, so a recycled row reports its current item.
            holder.itemView.setOnClickListener { onPlaylistClick(playlist) }
        }

        companion object {
            val DIFF = object : DiffUtil.ItemCallback<PlaylistWithEpisodes>() {
                override fun areItemsTheSame(oldItem: PlaylistWithEpisodes, newItem: PlaylistWithEpisodes) =
                    oldItem.itemDescription == newItem.itemDescription

                override fun areContentsTheSame(oldItem: PlaylistWithEpisodes, newItem: PlaylistWithEpisodes) =
                    oldItem == newItem
            }
        }
    }

    companion object {
        fun newInstance(
            playlistCollection: OnDemandItemDescription,
            showItemDescription: OnDemandItemDescription,
            showBrandImage: BrandImage?
        ) = PlaylistAllPlaylistsFragment().apply {
            // The brand image is stored as its serialized string, or null when there is none.
            arguments = Bundle().apply {
                putParcelable("playlistCollection", playlistCollection)
                putParcelable("showItemDescription", showItemDescription)
                putString("showBrandImage", showBrandImage?.serialize())
            }
        }
    }
}
