/*
 * Shows one pager page per station from Station.all(), with tabs titled and coloured per station,
 * and a shared error banner for stations whose programs failed to load. onActivityCreated gets
 * ProgramsViewModel and observes its stationResources map; onViewCreated builds the pager, tabs
 * and toolbar; onStart records the screen for analytics. Each map emission is checked as a whole.
 * If any station failed without data, the banner shows one message, and its retry action asks
 * again for every station that failed.
 */
package au.net.rentatia.triplej.ondemand.features.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.ondemand.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import unnamed.AnalyticsScreens
import unnamed.BaseFragment
import unnamed.ErrorMessages
import unnamed.Failure
import unnamed.PodcastShow
import unnamed.ProgramsViewModel
import unnamed.Resource
import unnamed.ScreenAnalyticsController
import unnamed.Station
import unnamed.StationNames
import unnamed.StationPagerAdapter
import unnamed.StationUtils
import unnamed.ViewModelFactory
import unnamed.WindowUtils

class AllProgramsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ProgramsViewModel>
    lateinit var viewModel: ProgramsViewModel
    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    /**
     * onActivityCreated runs after onViewCreated, so viewLifecycleOwner already exists when
     * observeStations uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModelProvider =
            ViewModelProvider(
                this,
                viewModelFactory
            )
        viewModel =
            viewModelProvider[ProgramsViewModel::class.java]
        observeStations(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_programs, container, false)
    }

    override fun onStart() {
        super.onStart()
        screenAnalyticsController.track(AnalyticsScreens.ONDEMAND.programs())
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
        val stations = Station.all()
        val pager = view.findViewById<ViewPager2>(R.id.station_pager)
        pager.adapter = StationPagerAdapter(this, stations)
        // Keeps every station page alive instead of recreating it on swipe. This needs at least
        // one station, because ViewPager2 rejects a limit of 0.
        pager.offscreenPageLimit = stations.size
        pager.currentItem = 0
        // Entries are in the same order as stations, so a tab's position indexes its colour
        // directly.
        val tabColors: MutableList<Int> = ArrayList(stations.size)
        for (station in stations) {
            tabColors.add(StationUtils.colorFor(resources, StationNames.nameFor(station)))
        }
        val tabLayout = view.findViewById<TabLayout>(R.id.station_tabs)
        TabLayoutMediator(
            tabLayout,
            view.findViewById(R.id.station_pager)
        ) { tab: TabLayout.Tab, position: Int ->
            val context = context
            // context is null when the fragment is detached; then both the title and the
            // description are null.
            val title = context?.getString(StationUtils.titleResFor(StationNames.nameFor(stations[position])))
            tab.text = title
            val a11yFormat = context?.getString(R.string.a11y_tab)
            // The format gets the title, a 1-based position and the total; the second of three
            // stations gets 2 and 3.
            val description = a11yFormat?.let { String.format(it, title, position + 1, stations.size) }
            tab.contentDescription = description
        }.attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The indicator takes the newly selected station's colour by position in
                // tabColors.
                tabLayout.setSelectedTabIndicatorColor(tabColors[tabLayout.selectedTabPosition])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        (activity as AppCompatActivity?)!!.setSupportActionBar(view.findViewById(R.id.toolbar))
    }

    fun observeStations(viewModel: ProgramsViewModel) {
        viewModel.stationResources.observe(
            viewLifecycleOwner,
            Observer { result: Map<Station, Resource<List<PodcastShow>, Throwable>> ->
                // Stations that failed without any data to fall back on
                val failedStations: MutableMap<Station, Resource<List<PodcastShow>, Throwable>> =
                    LinkedHashMap()
                for ((key, value) in result) {
                    // A Failure that still has data is not listed, so stale data on its own never
                    // raises the banner.
                    if (value is Failure && value.data == null) {
                        failedStations[key] = value
                    }
                }
                if (failedStations.isNotEmpty()) {
                    // With several failures, the banner's message comes only from the first one in
                    // map order; if the cast fails, messageFor receives a null error.
                    val failure = failedStations.values.first() as? Failure<List<PodcastShow>, Throwable>
                    val error = failure?.exception
                    val errorBanner = requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)
                    errorBanner.show(
                        ErrorMessages.messageFor(requireContext(), error),
                        getString(R.string.error_action_try_again)
                    ) {
                        // Retries only the stations that had failed when this emission arrived,
                        // not those in later emissions.
                        for (station in failedStations.keys) {
                            viewModel.retry(station)
                        }
                    }
                    val errorBanner2 = requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)
                    errorBanner2.visibility = View.VISIBLE
                } else {
                    // Reached when no station failed without data, including when the map is
                    // empty.
                    val errorBanner = requireView().findViewById<ErrorBannerView>(R.id.errorBannerView)
                    errorBanner.visibility = View.GONE
                }
            })
    }
}
