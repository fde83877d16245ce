/*
 * Shows the user's favourite shows in an auto-fitting grid and opens a program or show screen when
 * one is tapped. onViewCreated sets up the grid, adapter and toolbar, then gets
 * FavouritesViewModel and observes its favourites stream. onResume asks the view model to refresh
 * each time the screen returns. The observer turns success, loading and error states into adapter
 * lists and error banner visibility, and keeps on screen any data a state carries.
 */
package au.net.rentatia.triplej.ondemand.features.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.ondemand.ui.GridAutofitLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.BaseFragment
import unnamed.ErrorResource
import unnamed.FavouritesViewModel
import unnamed.GridSpacingDecoration
import unnamed.LoadingState
import unnamed.NetworkUtils
import unnamed.OnDemandScreens
import unnamed.R
import unnamed.ScreenAnalyticsController
import unnamed.ShowAdapter
import unnamed.ShowDirections
import unnamed.SuccessState
import unnamed.ViewModelFactory
import unnamed.applyHeight
import unnamed.navigateFrom
import unnamed.setLightStatusBar

@AndroidEntryPoint(BaseFragment::class)
class AllFavouritesFragment: Hilt_AllFavouritesFragment() {

    /**
     * Navigation destination id passed to navigateFrom for both tap targets.
     */
    private val containerId = R.id.allFavouritesFragment

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FavouritesViewModel>

    private lateinit var viewModel: FavouritesViewModel

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    private lateinit var showAdapter: ShowAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_all_favourites, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the RecyclerView's hold on showAdapter, since that field
        // outlives the view.
        requireView().requireViewById<RecyclerView>(R.id.showRecyclerView).adapter = null
    }

    override fun onResume() {
        super.onResume()
        // viewModel is assigned in onViewCreated, which the fragment lifecycle runs before
        // onResume, so the lateinit is set by now.
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        screenAnalyticsController.trackScreenView(OnDemandScreens.allFavouritesScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setLightStatusBar(false)
        requireView().requireViewById<View>(R.id.statusBarSpacer).applyHeight()


        // Pixel size of the home show item width dimension, given to GridAutofitLayoutManager as
        // its second argument.
        val gridItemSpacing = resources.getDimensionPixelOffset(R.dimen.home_show_item_width)

        requireView().requireViewById<RecyclerView>(R.id.showRecyclerView).apply {
            layoutManager = GridAutofitLayoutManager(requireContext(), gridItemSpacing)
        }
        requireView().requireViewById<RecyclerView>(R.id.showRecyclerView).apply {
            // The decoration receives the margin's resource id rather than a pixel value.
            addItemDecoration(GridSpacingDecoration(
                R.dimen.home_recycler_item_margin
            ))
        }

        // A show with a targetItemDescription opens the program destination, and any other show
        // opens the show destination; both pass itemDescription.
        showAdapter = ShowAdapter { show ->
            if (show.targetItemDescription != null)
                findNavController().navigateFrom(containerId, ShowDirections.toProgram(show.itemDescription))
            else
                findNavController().navigateFrom(containerId, ShowDirections.toShow(show.itemDescription))
        }

        requireView().requireViewById<RecyclerView>(R.id.showRecyclerView).adapter = showAdapter

        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().requireViewById<Toolbar>(R.id.toolbar))

        // Because the provider is scoped to this fragment, the same view model instance comes back
        // if the view is recreated, so its data is kept.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FavouritesViewModel::class.java)

        observeViewModel(viewModel)
    }

    private fun observeViewModel(viewModel: FavouritesViewModel) {

        // Observing with viewLifecycleOwner delivers states only while the view exists, and the
        // requireView calls below depend on that.
        viewModel.favourites().observe(viewLifecycleOwner) {
            when (it) {
                is SuccessState -> {
                    requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView).visibility = View.GONE
                    showAdapter.submitList(it.data)
                }
                is LoadingState -> {
                    requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView).visibility = View.GONE
                    // During a reload, shows that were loaded earlier stay visible instead of
                    // being replaced by placeholders.
                    if (it.data != null) {
                        showAdapter.submitList(it.data!!)
                    } else {
                        // Placeholder items while nothing is available yet
                        showAdapter.submitList(listOf(null, null, null, null))
                    }
                }
                is ErrorResource -> {
                    // Every error is logged, but the banner appears only when there is no data to
                    // show.
                    Timber.e(it.errorData, "Error while retrieving on demand favourites")
                    if (it.data != null) {
                        requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView).visibility = View.GONE
                        showAdapter.submitList(it.data!!)
                    } else {
                        // Clearing the list removes any placeholders before the banner appears,
                        // and the banner's try-again action calls viewModel.refresh.
                        showAdapter.submitList(emptyList())
                        requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView).showError(
                            NetworkUtils.getNetworkErrorMessage(requireContext(), it.errorData),
                            getString(R.string.error_action_try_again)
                        ) { viewModel.refresh() }
                        requireView().requireViewById<ErrorBannerView>(R.id.errorBannerView).visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
