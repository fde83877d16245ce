/*
 * Feeds the On Demand hero pager from a list of showcase items. A null entry becomes a placeholder
 * page, and any other item becomes a hero page whose buttons call back with that item. The layout
 * id doubles as the view type, so onCreateViewHolder inflates it directly and picks the holder
 * from it. DIFF lets submitted lists animate by item id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import com.bumptech.glide.Glide

/**
 * The pages of the On Demand home's hero pager: one per showcase episode, and a placeholder page
 * for each null entry while the showcase loads.
 */
class HeroAdapter(
    private val onEpisodeClicked: (StandaloneContentItem) -> Unit,
    private val onDetailsClicked: (StandaloneContentItem) -> Unit,
    private val onShareClicked: (StandaloneContentItem) -> Unit
) : ListAdapter<StandaloneContentItem?, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == null) R.layout.include_hero_component_placeholder else R.layout.include_hero_component

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Any view type other than the hero layout gets the placeholder holder, which binds
        // nothing.
        return if (viewType == R.layout.include_hero_component) HeroViewHolder(view) else PlaceholderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item was given the placeholder type, so it is left unbound. A non-null item
        // always had the hero type, so the cast below never meets a placeholder holder.
        val item = getItem(position) ?: return
        (holder as HeroViewHolder).bind(item)
    }

    private inner class HeroViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.requireViewById(R.id.heroImage)
        private val showTitle: TextView = view.requireViewById(R.id.heroShowTitle)
        private val title: TextView = view.requireViewById(R.id.heroTitle)
        private val description: TextView = view.requireViewById(R.id.heroDescription)
        private val playButton: View = view.requireViewById(R.id.hero_play_button)
        private val detailsButton: View = view.requireViewById(R.id.heroDetailsButton)
        private val shareButton: View = view.requireViewById(R.id.hero_share_button)

        fun bind(item: StandaloneContentItem) {
            showTitle.text = item.showDetails?.title
            title.text = item.item.title
            description.text = item.item.description
            // Articles are read, not played; only shows can be opened.
            playButton.visibility = if (item.item is Article && item.item.webviewUrl == null) View.GONE else View.VISIBLE
            // The details button shows only when the item has showDetails; without them there is
            // nothing to open.
            detailsButton.visibility = if (item.showDetails != null) View.VISIBLE else View.GONE
            playButton.setOnClickListener { onEpisodeClicked(item) }
            detailsButton.setOnClickListener { onDetailsClicked(item) }
            shareButton.setOnClickListener { onShareClicked(item) }

            // The image comes from the poster, else the thumbnail, else the show's cover, and
            // within that from the first 16:9 rendition that has a URL. For example, a poster with
            // no 16:9 rendition yields null; the thumbnail is not tried.
            val imageUrl = (item.item.poster ?: item.item.thumbnail ?: item.showDetails?.coverImage)
                ?.aspectRatios?.get(AbcAspectRatios._16x9)?.firstOrNull { it.url != null }?.url
            // Glide receives the URL even when it is null. Loading into the same view replaces any
            // earlier request for it when holders are recycled.
            Glide.with(image).load(imageUrl).into(image)
        }
    }

    private class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<StandaloneContentItem?>() {
            // Items match by their content id, and a matched item is redrawn only when the whole
            // item differs by equals.
            override fun areItemsTheSame(oldItem: StandaloneContentItem, newItem: StandaloneContentItem): Boolean =
                oldItem.item.id == newItem.item.id

            override fun areContentsTheSame(oldItem: StandaloneContentItem, newItem: StandaloneContentItem): Boolean =
                oldItem == newItem
        }
    }
}
