/*
 * ListAdapter that uses a layout resource id as each row's view type: getItemViewType picks the
 * layout, onCreateViewHolder maps that id to a holder, and onBindViewHolder casts the item back by
 * holder type, so the three must stay in step. Placeholder rows get a bare holder and are never
 * bound. Any item that is not an episode, a placeholder or a related-shows section is drawn as a
 * section header. Submitted lists are diffed by key, then by equality.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.terminus.domain.model.AbcAspectRatios

/**
 * An episode list: audio and video episode rows, their loading placeholders, the section headers
 * (whose "see all" calls [onHeaderClick]) and rows of related shows (whose shows call
 * [onRelatedShowClick]). Tapping an episode calls [onEpisodeClick].
 */
class EpisodesAdapter(
    private val onEpisodeClick: (StandaloneContentItem) -> Unit,
    private val onHeaderClick: ((ListItem) -> Unit)?,
    private val onRelatedShowClick: ((ProgramDto) -> Unit)? = null
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * An episode row's layout depends on its item: a VideoEpisode gets the video layout, and any
     * other item gets the audio holder's layout.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is EpisodeListItem ->
            if (item.item.item is VideoEpisode) R.layout.list_item_video_episode else AudioEpisodeViewHolder.getLayoutRes()
        // Placeholders are singleton objects, so they are matched by equality.
        AudioEpisodePlaceholder -> R.layout.list_item_audio_episode_placeholder
        VideoEpisodePlaceholder -> R.layout.list_item_video_episode_placeholder
        is RelatedShowsSection -> ShowListViewHolder.layoutRes
        else -> R.layout.item_audio_episodes_header
    }

    /**
     * Placeholder layouts fall to the last branch and get a plain holder, since they show no data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        AudioEpisodeViewHolder.getLayoutRes() -> AudioEpisodeViewHolder.create(parent)
        R.layout.list_item_video_episode -> VideoEpisodeViewHolder(parent.inflate(viewType))
        // A tap reaches onRelatedShowClick only when one was given; otherwise taps on related
        // shows do nothing.
        ShowListViewHolder.layoutRes -> ShowListViewHolder.create(parent) { show -> onRelatedShowClick?.invoke(show) }
        R.layout.item_audio_episodes_header -> HeaderViewHolder(parent.inflate(viewType))
        else -> object : RecyclerView.ViewHolder(parent.inflate(viewType)) {}
    }

    /**
     * The casts hold because each holder type is created only for the items getItemViewType maps
     * to it; a mismatched item would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is AudioEpisodeViewHolder -> (item as EpisodeListItem).let {
                holder.bind(it.item, it.isPlaying, it.progress, onEpisodeClick)
            }
            is VideoEpisodeViewHolder -> holder.bind(item as EpisodeListItem)
            is ShowListViewHolder -> holder.bind(item as RelatedShowsSection)
            is HeaderViewHolder -> holder.bind(item)
        }
    }

    private inner class VideoEpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val artwork: ImageView = view.requireViewById(R.id.video_episode_artwork)
        private val title: TextView = view.requireViewById(R.id.video_episode_title)
        private val status: TextView = view.requireViewById(R.id.video_episode_status)

        fun bind(row: EpisodeListItem) {
            val episode = row.item.item
            // Falls back to the show's cover image when the episode has no thumbnail, requested at
            // a 16:9 ratio.
            artwork.loadImage(episode.thumbnail ?: row.item.showDetails?.coverImage, aspectRatio = AbcAspectRatios._16x9)
            title.text = episode.title
            status.text = episode.formatEpisodeItemStatus(itemView.context)
            itemView.setOnClickListener { onEpisodeClick(row.item) }
        }
    }

    private inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.requireViewById(R.id.episodes_header_title)
        private val seeAll: View = view.requireViewById(R.id.episodes_header_see_all)

        fun bind(header: ListItem) {
            // Only the two header types carry isShort; any other item reaching here counts as a
            // full list.
            val isShort = when (header) {
                is AudioSectionHeader -> header.isShort
                is VideoSectionHeader -> header.isShort
                else -> false
            }
            // Any header that is not a video header gets the audio title.
            title.setText(
                if (header is VideoSectionHeader) R.string.ondemand_show_details_video_header
                else R.string.ondemand_show_details_audio_header
            )
            // "See all" shows only for a shortened list and only when the adapter has a header
            // handler; AudioSectionHeader(isShort = true) with a null handler keeps it hidden.
            seeAll.visibility = if (isShort && onHeaderClick != null) View.VISIBLE else View.GONE
            seeAll.setOnClickListener { onHeaderClick?.invoke(header) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ListItem>() {
            // Rows match by key: episode rows by episode id, placeholders and headers by their
            // fixed strings.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.key == newItem.key

            // Data class equality, so an episode row redraws when its playing flag or progress
            // changes.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
        }
    }
}
