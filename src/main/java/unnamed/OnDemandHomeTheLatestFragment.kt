/*
 * Shows a paged feed in a staggered grid, bound through data binding to a paging view model that
 * is invalidated on every resume and on swipe-to-refresh. The view model's refresh state drives
 * the swipe spinner and, when the parent is OnDemandFragment, the parent's chips. Its append state
 * goes to LatestAdapter, which redraws only the last item to show a loading or end footer.
 * onCreateView must run before onViewCreated, because the observers read the binding and adapter
 * it assigns.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

@AndroidEntryPoint(OnDemandHomeFragment::class)
class OnDemandHomeTheLatestFragment : Hilt_OnDemandHomeTheLatestFragment(), OnDemandHomeContract {
    override val viewModel: OnDemandPagingViewModel by viewModels()

    override fun episodePlayer(): MediaSessionEpisodePlayer = viewModel

    override fun trackFooterViewed() {
        // LatestAdapter calls this each time the last item is bound while its state status is
        // SUCCESS, so the event can fire again whenever that item is rebound.
        screenAnalyticsController.trackEvent("the_latest_footer_viewed", ModuleProperty.VIEWED)
    }

    companion object {
        /**
         * The arguments bundle is empty, so arguments is non-null but holds no keys.
         */
        fun createInstance(): OnDemandHomeTheLatestFragment {
            val fragment = OnDemandHomeTheLatestFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentOndemandHomeTheLatestBinding
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: LatestAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The end footer is allowed unless the device is in landscape and is not a tablet: a
        // landscape phone gives false, while a landscape tablet or any portrait device gives true.
        adapter = LatestAdapter(
                this,
                !resources.getBoolean(R.bool.is_landscape) || resources.getBoolean(R.bool.is_tablet)
        )
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ondemand_home_the_latest, container, false)
        binding.viewModel = viewModel
        binding.listener = itemBinderForRail()
        binding.adapter = adapter
        binding.emptyState = LoadingDefaults
        // Lets LiveData values used in the layout update the views while this fragment's lifecycle
        // is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The feed therefore reloads on first display as well as on every return to the
        // foreground.
        viewModel.invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // Append state only reaches the adapter's footer, while refresh state drives the spinner
        // and chips.
        viewModel.appendState.observe(viewLifecycleOwner, Observer { networkState -> dispatchNetworkState(networkState) })
    }

    fun setUpObservers() {
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.refreshState.observe(viewLifecycleOwner, Observer { networkState -> applyNetworkState(networkState) })
        binding.swipeRefresh.setOnRefreshListener { refreshData() }
        binding.swipeRefresh.setColorSchemeResources(R.color.ondemand_loading_indicator)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.ondemand_loading_indicator_background)
    }

    private fun applyNetworkState(networkState: LoadState) {
        // The spinner shows only while the state is Loading, so it stops on both success and
        // error.
        binding.swipeRefresh.isRefreshing = networkState == LoadState.Loading
        val parent = parentFragment
        // The chips show once the feed has loaded, and nothing happens if the host is another
        // parent.
        if (parent is OnDemandFragment) {
            parent.showChips(networkState == LoadState.Success)
        }
    }

    private fun refreshData() {
        viewModel.invalidate()
    }

    private fun dispatchNetworkState(networkState: LoadState) {
        adapter.setNetworkState(networkState)
    }

    class LatestAdapter(private val analyticsListener: OnDemandHomeContract, private val allowShowFooter: Boolean) : BindingRecyclerViewAdapter<HomeItem>() {
        private var networkState: LoadState? = null

        override fun onBindBinding(binding: ViewDataBinding, bindingVariable: Int, @LayoutRes layoutId: Int, position: Int, item: HomeItem) {
            super.onBindBinding(binding, bindingVariable, layoutId, position, item)
            // Footer flags are set when the last item is bound and cleared for every other item.
            if (position == itemCount - 1) {
                // When networkState is still null, both footer flags become false.
                binding.setVariable(BR.footerLoading, networkState?.status == NetworkStatus.RUNNING)
                binding.setVariable(BR.footerEnd, networkState?.status == NetworkStatus.SUCCESS && allowShowFooter)
                if (networkState?.status == NetworkStatus.SUCCESS) {
                    analyticsListener.trackFooterViewed()
                }
            } else {
                binding.setVariable(BR.footerLoading, false)
                binding.setVariable(BR.footerEnd, false)
            }

            // This cast needs the RecyclerView to use StaggeredGridLayoutManager; any other layout
            // params type throws ClassCastException.
            val params = binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // Hero, show-list and rail items span every column, and all other items take a single
            // column.
            params.isFullSpan = item is HomeHeroItem || item is HomeShowListItem || item is RailItem
        }

        public fun setNetworkState(newNetworkState: LoadState) {
            // Repeating the same state causes no redraw. Only the last item is refreshed because
            // it alone shows the footer, and an empty list skips the refresh.
            if (newNetworkState != networkState) {
                networkState = newNetworkState
                if (itemCount > 0) notifyItemChanged(itemCount - 1)
            }
        }
    }
}
