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
import au.net.rentatia.triplej.ondemand.R
import au.net.rentatia.triplej.ondemand.ui.GridAutofitLayoutManager
import javax.inject.Inject
import unnamed.AnalyticsScreens
import unnamed.BaseFragment
import unnamed.ErrorLogger
import unnamed.ErrorMessages
import unnamed.Failure
import unnamed.GridSpacingDecoration
import unnamed.Loading
import unnamed.NavigationHelper
import unnamed.PodcastShow
import unnamed.PodcastsViewModel
import unnamed.Resource
import unnamed.ScreenAnalyticsController
import unnamed.ShowAdapter
import unnamed.ShowDetailsArgs
import unnamed.Success
import unnamed.ViewModelFactory
import unnamed.WindowUtils

/**
 * Grid of every podcast show. Tapping a show opens its details. Content and error banner follow
 * the states of PodcastsViewModel.shows.
 */
class AllPodcastsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PodcastsViewModel>
    lateinit var viewModel: PodcastsViewModel
    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController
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
        // The adapter is kept in a field beyond the view's life, so it is detached here to stop it
        // holding on to the destroyed RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart so the screen is counted each time it becomes visible again,
        // including on return from the back stack.
        screenAnalyticsController.track(AnalyticsScreens.ONDEMAND.podcasts())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        WindowUtils.setLightStatusBar(activity, false)
        val statusBarSpacer = view.findViewById<View>(R.id.statusBarSpacer)
        WindowUtils.applyStatusBarInset(statusBarSpacer)
        val itemWidth =
            resources.getDimensionPixelOffset(R.dimen.home_show_item_width)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridAutofitLayoutManager(
            requireContext(), itemWidth
        )
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                R.dimen.home_recycler_item_margin
            )
        )
        // Navigates from this screen's destination, passing only the show id.
        showAdapter = ShowAdapter { show ->
            NavigationHelper.navigate(
                findNavController(),
                destinationId,
                ShowDetailsArgs.create(show.id)
            )
        }
        recyclerView.adapter = showAdapter
        (activity as AppCompatActivity?)!!.setSupportActionBar(view.findViewById(R.id.toolbar))
        // Scoped to this fragment, so the same instance survives configuration changes and repeats
        // its last state to the new observer.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[PodcastsViewModel::class.java]
        observeViewModel(viewModel)
    }

    fun observeViewModel(viewModel: PodcastsViewModel) {
        // Bound to the view lifecycle, so requireView() inside the callback always has a view.
        viewModel.shows.observe(
            viewLifecycleOwner,
            Observer { showsResource: Resource<List<PodcastShow>?, Throwable> ->
                if (showsResource is Success) {
                    val errorBanner = requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)
                    errorBanner.visibility = View.GONE
                    showAdapter.submitList(showsResource.data)
                } else if (showsResource is Loading) {
                    val errorBanner = requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)
                    errorBanner.visibility = View.GONE
                    // Cached data is shown while refreshing. With nothing cached, four null items
                    // act as placeholders, so ShowAdapter must accept null entries.
                    if (showsResource.data != null) {
                        showAdapter.submitList(showsResource.data)
                    } else {
                        // Placeholder items while nothing has loaded yet
                        showAdapter.submitList(listOf(null, null, null, null))
                    }
                } else if (showsResource is Failure) {
                    // Logged on every failure, even when cached data hides the error from the
                    // user.
                    ErrorLogger.log(
                        showsResource.exception,
                        "Error while retrieving on demand podcasts"
                    )
                    // Stale data is preferred over an error banner.
                    if (showsResource.data != null) {
                        val errorBanner = requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)
                        errorBanner.visibility = View.GONE
                        showAdapter.submitList(showsResource.data)
                    } else {
                        // Clears the placeholders before the banner with its retry action is
                        // shown.
                        showAdapter.submitList(emptyList())
                        val errorBanner = requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)
                        errorBanner.show(
                            ErrorMessages.messageFor(requireContext(), showsResource.exception),
                            getString(R.string.error_action_try_again)
                        ) { viewModel.retry() }
                        val errorBanner2 = requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)
                        errorBanner2.visibility = View.VISIBLE
                    }
                }
            })
    }
}
