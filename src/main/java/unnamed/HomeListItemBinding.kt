package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The binding of every list_item_home_* layout, the cells of the On Demand home lists
 * (OnDemandHomeFragment's item binders). The binders set the cell's item and extras by their [BR]
 * ids; this class keeps them and fills the cell's views, found by id, from them. A view a layout
 * lacks is skipped, so one class serves all the home cells.
 *
 * - content tiles (audio, video, article; at the top level or in a rail): image, "Listen · 30
 *   mins" label, title and description; a click goes to `listener` with the `railItem`, if any;
 * - rails and show lists: title, see-all action (to `arrowHandlers`) and a horizontal list bound
 *   with `binder` and spaced by `decorator`;
 * - shows: artwork and title; a click goes to `listener` with the `showType`;
 * - feature tiles: image, title, description and action text; a click goes to `listener`;
 * - the error cell: the message and a button that calls `handlers`;
 * - placeholders: nothing to bind.
 *
 * Rails, show lists, features and errors span the whole width of the home grid.
 */
class HomeListItemBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
) : ViewDataBinding(bindingComponent, root, 0) {

    private val variables = HashMap<Int, Any?>()

    /**
     * Whether a variable changed since the bindings last ran; the binding runs them only then.
     */
    private var dirty = true

    val image: ImageView? = root.findViewById(R.id.homeItemImage)
    val label: TextView? = root.findViewById(R.id.homeItemLabel)
    val title: TextView? = root.findViewById(R.id.homeItemTitle)
    val description: TextView? = root.findViewById(R.id.homeItemDescription)
    val action: TextView? = root.findViewById(R.id.homeItemAction)
    val list: RecyclerView? = root.findViewById(R.id.homeItemList)

    init {
        setRootTag(root)
        list?.let {
            if (it.layoutManager == null) {
                it.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        variables[variableId] = value
        dirty = true
        requestRebind()
        return true
    }

    private inline fun <reified T> variable(id: Int): T? = variables[id] as? T

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun executeBindings() {
        dirty = false
        when (val item = variables[BR.item]) {
            is OnDemandHomeItem -> bindContent(item)
            is RailItem -> bindRail(item)
            is HomeShowListItem -> bindShowList(item)
            is ShowListPlaceholderItem -> bindPlaceholders(item)
            is ProgramDto -> bindShow(item)
            is HomeFeatureItem -> bindFeature(item)
            is ErrorItem -> bindError()
        }
    }

    private fun spanWholeWidth() {
        (root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    private fun bindContent(item: OnDemandHomeItem) {
        val content = item.content.item
        image?.loadImage(content.thumbnail ?: content.poster)
        image?.contentDescription = content.thumbnail?.hint
        title?.text = content.title
        description?.text = content.description
        label?.text = contentLabel(item)

        val listener = variable<FeatureRailItemListener>(BR.listener)
        val rail = variable<RailItem>(BR.railItem)
        root.setOnClickListener { listener?.onItemClicked(item, rail) }
    }

    /**
     * "Listen", "Watch" or "Read", then the length in minutes when the item has one, e.g.
     * "Listen · 30 mins".
     */
    private fun contentLabel(item: OnDemandHomeItem): String {
        val context = root.context
        val kind = context.getString(
            when (item) {
                is VideoItem -> R.string.ondemand_rail_watch
                is HomeArticleItem -> R.string.ondemand_rail_read
                else -> R.string.ondemand_rail_listen
            }
        )
        val duration = item.content.item.duration ?: return kind
        val minutes = maxOf(1, duration.toMinutes().toInt())
        return kind + context.getString(R.string.ondemand_home_item_metadata_separator) +
            context.resources.getQuantityString(R.plurals.ondemand_episode_length_min, minutes, minutes)
    }

    private fun bindRail(item: RailItem) {
        spanWholeWidth()
        title?.text = item.title
        val arrowHandlers = variable<ItemClickListener<RailItem>>(BR.arrowHandlers)
        action?.visibility = if (item.seeAllDeeplink != null) View.VISIBLE else View.GONE
        action?.setOnClickListener { arrowHandlers?.onItemClicked(item) }
        val binder = variable<OnItemBind<OnDemandHomeItem>>(BR.binder) ?: return
        bindList(ItemBinding.of(binder), item.collection)
    }

    private fun bindShowList(item: HomeShowListItem) {
        spanWholeWidth()
        title?.setText(item.titleRes)
        title?.setCompoundDrawablesRelativeWithIntrinsicBounds(item.titleStartDrawableRes ?: 0, 0, 0, 0)
        val arrowHandlers = variable<ItemClickListener<HomeShowListItem>>(BR.arrowHandlers)
        action?.visibility = if (item.showSeeAllButton) View.VISIBLE else View.GONE
        action?.setOnClickListener { arrowHandlers?.onItemClicked(item) }
        val binding = variable<ItemBinding<Any>>(BR.binder) ?: return
        bindList(binding, item.showList)
    }

    private fun bindPlaceholders(item: ShowListPlaceholderItem) {
        spanWholeWidth()
        val binding = variable<ItemBinding<Any>>(BR.binder) ?: return
        bindList(binding, item.placeholders)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> bindList(itemBinding: ItemBinding<T>, items: List<*>) {
        val list = list ?: return
        // The binder makes a new decorator on every bind; only the first is added, so the spacing
        // does not pile up when the cell is bound again.
        if (list.itemDecorationCount == 0) {
            variable<RecyclerView.ItemDecoration>(BR.decorator)?.let { list.addItemDecoration(it) }
        }
        val adapter = (list.adapter as? BindingRecyclerViewAdapter<T>) ?: BindingRecyclerViewAdapter()
        BindingRecyclerViewAdapters.setAdapter(list, itemBinding, items as List<T>, adapter, null, null, null)
    }

    private fun bindShow(show: ProgramDto) {
        image?.loadImage(
            show.artworkUrl,
            R.dimen.rounded_image_corner_radius,
            R.drawable.background_loading_placeholder_rounded_rect
        )
        title?.text = show.title
        val listener = variable<ShowClickListener>(BR.listener)
        val type = variable<ContentSection>(BR.showType)
        root.setOnClickListener { if (type != null) listener?.onShowType(show, type) }
    }

    private fun bindFeature(item: HomeFeatureItem) {
        spanWholeWidth()
        image?.loadImage(item.image)
        title?.text = item.title
        description?.text = item.description
        description?.visibility = if (item.description.isNullOrBlank()) View.GONE else View.VISIBLE
        action?.text = item.actionText
        action?.visibility = if (item.actionText.isNullOrBlank()) View.GONE else View.VISIBLE
        val listener = variable<ItemClickListener<HomeFeatureItem>>(BR.listener)
        root.setOnClickListener { listener?.onItemClicked(item) }
    }

    private fun bindError() {
        spanWholeWidth()
        action?.setOnClickListener(variable<View.OnClickListener>(BR.handlers))
    }
}
