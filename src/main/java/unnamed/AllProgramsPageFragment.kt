/*
 * Pages are built by newInstance, which stores the Station in the arguments; the view then
 * observes that station's data in the shared view model and feeds it to a grid adapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.ondemand.ui.GridAutofitLayoutManager

/**
 * One station's page of the all-programs screen: the grid of its programs, from the parent's
 * StationsViewModel. Tapping a program opens its details.
 */
class AllProgramsPageFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so every page gets the parent's one view model rather than
     * its own.
     */
    private val viewModel: StationsViewModel by viewModels({ requireParentFragment() })

    /**
     * Read on first use; a fragment made without newInstance has no arguments, and
     * requireArguments then throws.
     */
    private val station: Station by lazy { requireArguments().getSerializable(ARG_STATION) as Station }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_all_programs_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showAdapter = ShowAdapter { show ->
            findNavController().navigateFrom(R.id.demand_all_programs, ShowDirections.toProgram(show.itemDescription))
        }
        view.requireViewById<RecyclerView>(R.id.showRecyclerView).apply {
            layoutManager = GridAutofitLayoutManager(requireContext(), resources.getDimensionPixelOffset(R.dimen.home_show_item_width))
            addItemDecoration(GridSpacingDecoration(R.dimen.home_recycler_item_margin))
            adapter = showAdapter
        }
        // Observed with the view's lifecycle, so a recreated view registers a fresh observer and
        // the old one stops with the old view. Loaded data is shown even while a reload runs; with
        // no data, a LoadingState shows placeholders and any other state, such as a failure,
        // empties the grid.
        viewModel.getStationLiveData(station).observe(viewLifecycleOwner) { resource ->
            // While nothing has loaded, four null items stand in as placeholders.
            showAdapter.submitList(resource.data ?: if (resource is LoadingState) listOf(null, null, null, null) else emptyList())
        }
    }

    companion object {
        private const val ARG_STATION = "station"

        fun newInstance(station: Station) = AllProgramsPageFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_STATION, station) }
        }
    }
}
