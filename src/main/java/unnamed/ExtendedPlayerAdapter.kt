/*
 * Shows mixed rows in a RecyclerView and uses each row's layout resource id as its view type, so
 * onCreateViewHolder inflates the view type directly. Binding first applies a row's optional
 * vertical padding. It then fills episode and track rows from their data, and header rows with a
 * title chosen by header kind. Placeholders need no data. Rows are diffed by key for identity and
 * by equality for content.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.terminus.domain.model.AbcAspectRatios

/**
 * The list under the On Demand player: a header, then the episodes that play next, the tracks of
 * the playing episode or the show's other episodes, with placeholders while they load. Tapping an
 * episode calls [onEpisodeClick], its programme [onProgrammeClick] (when given), and a track's
 * "add to" button [onTrackClick].
 */
class ExtendedPlayerAdapter(
    private val onEpisodeClick: (StandaloneContentItem) -> Unit,
    private val onProgrammeClick: ((StandaloneContentItem) -> Unit)?,
    private val onTrackClick: (View, TrackRow) -> Unit,
) : ListAdapter<ListItem, ExtendedPlayerAdapter.RowViewHolder>(DIFF) {

    /**
     * Each row class maps to its own layout, and anything unmatched falls back to the header
     * layout. A new row class therefore needs a branch here and one in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is EpisodeRow -> R.layout.item_extended_player_episode
        is EpisodePlaceholder -> R.layout.item_extended_player_episode_placeholder
        is TrackRow -> R.layout.list_item_episode_track
        TrackPlaceholder -> R.layout.list_item_episode_track_placeholder
        else -> R.layout.item_tracklist_header
    }

    override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): RowViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val item = getItem(position)
        // padding holds a dimension resource id, and 0 means the row sets none. The view's padding
        // is then left as inflated or as last bound.
        if (item.padding != 0) {
            val padding = holder.itemView.resources.getDimensionPixelSize(item.padding)
            holder.itemView.updatePadding(top = padding, bottom = padding)
        }
        when (item) {
            is EpisodeRow -> holder.bindEpisode(item)
            is TrackRow -> holder.bindTrack(item)
            is EpisodePlaceholder, TrackPlaceholder -> Unit
            else -> holder.bindHeader(item)
        }
    }

    inner class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindHeader(header: ListItem) {
            val title = when (header) {
                UpNextHeader -> R.string.ondemand_extended_player_playlist_episodes_title
                TrackListHeader -> R.string.ondemand_extended_player_track_list_title
                else -> R.string.ondemand_extended_player_other_episodes_title
            }
            find<TextView>(R.id.extended_player_list_header).setText(title)
        }

        fun bindEpisode(row: EpisodeRow) {
            val episode = row.episode
            val isVideo = episode.item is VideoEpisode
            // Falls back to the show's cover when the episode has no thumbnail. Video episodes ask
            // for a 16:9 image and all others for a square one.
            find<ImageView>(R.id.extended_player_episode_artwork).loadImage(
                episode.item.thumbnail ?: episode.showDetails?.coverImage,
                R.drawable.background_loading_placeholder,
                if (isVideo) AbcAspectRatios._16x9 else AbcAspectRatios._1x1,
            )
            find<TextView>(R.id.extended_player_episode_title).text = episode.item.title
            val programme = find<TextView>(R.id.extended_player_episode_programme)
            programme.text = episode.programmeTitle(itemView.context)
            // Setting a listener only ever turns clickability on, and a null listener leaves it as
            // it was. The next line therefore sets it explicitly for recycled rows.
            programme.setOnClickListener(onProgrammeClick?.let { click -> View.OnClickListener { click(episode) } })
            programme.isClickable = onProgrammeClick != null
            val progressBar = find<ProgressBar>(R.id.extended_player_episode_progress)
            val duration = episode.item.duration?.toMillis()
            val played = row.progress?.position?.toMillis()
            // The bar shows only with a positive known duration and a known position, both in
            // milliseconds. A 30-minute episode played for 10 minutes gets max 1,800,000 and
            // progress 600,000, a third full.
            progressBar.isVisible = duration != null && duration > 0 && played != null
            if (duration != null && duration > 0 && played != null) {
                progressBar.max = duration.toInt()
                progressBar.progress = played.toInt()
            }
            // Marks the playing episode through the view's activated state. It is set on every
            // bind, so a recycled row drops it.
            itemView.isActivated = row.isPlaying
            itemView.setOnClickListener { onEpisodeClick(episode) }
        }

        fun bindTrack(row: TrackRow) {
            val track = row.track
            find<ImageView>(R.id.episode_track_artwork).loadImage(
                track.thumbnailUrl,
                R.drawable.background_loading_placeholder,
                AbcAspectRatios._1x1,
            )
            find<TextView>(R.id.episode_track_title).text = track.title
            find<TextView>(R.id.episode_track_subtitle).text = track.subtitle
            val addTo = find<View>(R.id.episode_track_add_to)
            // Passes the tapped button view itself along with the row.
            addTo.setOnClickListener { onTrackClick(it, row) }
        }

        /**
         * Throws if the row's layout lacks the id, rather than returning null.
         */
        private fun <T : View> find(id: Int): T = ViewCompat.requireViewById(itemView, id)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ListItem>() {
            // Rows with the same key count as the same row, and equal contents skip the rebind.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
        }
    }
}
