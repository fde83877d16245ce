/*
 * Shows a grid of podcast shows and opens a show's program screen when it is tapped, driven by the
 * shows LiveData of PodcastsViewModel. onViewCreated sets up the status bar, toolbar, grid layout,
 * spacing and adapter, then gets the view model and starts observing it; observing must come last,
 * because the observer calls showAdapter, which is a lateinit field set just before. Each Success,
 * Loading or Error resource replaces the adapter's list, and the shared error banner is shown only
 * when an error arrives with no data to fall back on. onStart records a screen view every time the
 * fragment becomes visible.
 */
package au.net.rentatia.triplej.ondemand.features.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.R
import au.net.rentatia.triplej.ondemand.ui.GridAutofitLayoutManager
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.ErrorResource
import unnamed.GridSpacingDecoration
import unnamed.LoadingState
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.OnDemandScreens
import unnamed.PodcastsViewModel
import unnamed.ProgramDto
import unnamed.Resource
import unnamed.ScreenAnalyticsController
import unnamed.ShowAdapter
import unnamed.ShowDirections
import unnamed.SuccessState
import unnamed.ViewModelFactory
import unnamed.applyHeight
import unnamed.navigateFrom
import unnamed.setLightStatusBar

@AndroidEntryPoint(BaseFragment::class)
class AllPodcastsFragment : Hilt_AllPodcastsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PodcastsViewModel>
    /**
     * Assigned in onViewCreated. Because it is scoped to this fragment through ViewModelProvider,
     * the same instance survives when the view is recreated.
     */
    lateinit var viewModel: PodcastsViewModel
    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController
    /**
     * Created anew in onViewCreated for each view; the observer in observeViewModel depends on it
     * being set.
     */
    private lateinit var showAdapter: ShowAdapter

    // Navigation destination this screen navigates from
    private val destinationId: Int = R.id.demand_all_podcasts

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_podcasts, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter so the RecyclerView no longer holds showAdapter once the view is torn
        // down.
        requireView().requireViewById<RecyclerView>(R.id.recycler_view).adapter = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen records another view.
        screenAnalyticsController.trackScreenView(OnDemandScreens.allPodcastsScreen)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        activity.setLightStatusBar(false)
        val statusBarSpacer = view.requireViewById<View>(R.id.statusBarSpacer)
        statusBarSpacer.applyHeight()
        // Converted to whole pixels and passed to GridAutofitLayoutManager as the width of one
        // item.
        val itemWidth =
            resources.getDimensionPixelOffset(R.dimen.home_show_item_width)
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridAutofitLayoutManager(
            requireContext(), itemWidth
        )
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                R.dimen.home_recycler_item_margin
            )
        )
        // Each tap navigates to ShowDirections.toProgram with the tapped show's itemDescription,
        // passing destinationId as the origin for navigateFrom.
        showAdapter = ShowAdapter { show ->
            findNavController().navigateFrom(
                destinationId,
                ShowDirections.toProgram(show.itemDescription)
            )
        }
        recyclerView.adapter = showAdapter
        (activity as AppCompatActivity?)!!.setSupportActionBar(view.requireViewById(R.id.toolbar))
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[PodcastsViewModel::class.java]
        observeViewModel(viewModel)
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again for the next view. A Success resource always replaces the list, even when its
     * data is null.
     */
    fun observeViewModel(viewModel: PodcastsViewModel) {
        viewModel.shows.observe(
            viewLifecycleOwner,
            Observer { showsResource: Resource<List<ProgramDto>?, Throwable> ->
                if (showsResource is SuccessState) {
                    val errorBanner = requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView)
                    errorBanner.visibility = View.GONE
                    showAdapter.submitList(showsResource.data)
                } else if (showsResource is LoadingState) {
                    val errorBanner = requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView)
                    errorBanner.visibility = View.GONE
                    // Data already loaded stays on screen during a reload, so the grid does not
                    // fall back to placeholders.
                    if (showsResource.data != null) {
                        showAdapter.submitList(showsResource.data)
                    } else {
                        // Placeholder items while nothing has loaded yet
                        showAdapter.submitList(listOf(null, null, null, null))
                    }
                } else if (showsResource is ErrorResource) {
                    Logger.error(
                        showsResource.errorData,
                        "Error while retrieving on demand podcasts"
                    )
                    // An error that still carries data is logged but shows that data with the
                    // banner hidden. Only an error without data clears the grid and shows the
                    // banner.
                    if (showsResource.data != null) {
                        val errorBanner = requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView)
                        errorBanner.visibility = View.GONE
                        showAdapter.submitList(showsResource.data)
                    } else {
                        // Clearing the list removes any placeholders. The banner's try-again
                        // action calls viewModel.retry(), which is expected to emit a new Loading
                        // resource through the same observer.
                        showAdapter.submitList(emptyList())
                        val errorBanner = requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView)
                        errorBanner.showError(
                            NetworkUtils.getNetworkErrorMessage(requireContext(), showsResource.errorData),
                            getString(R.string.error_action_try_again)
                        ) { viewModel.retry() }
                        val errorBanner2 = requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView)
                        errorBanner2.visibility = View.VISIBLE
                    }
                }
            })
    }
}
