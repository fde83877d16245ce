/*
 * Shows one pager page per station under a tab strip, selects the saved tab, tints the tab
 * indicator per station and logs a screen view each time the fragment starts. onCreateView must
 * run first because it creates the binding that every later step uses. onViewCreated then wires
 * the adapter, the tabs and the selection listener. It also starts observing station results,
 * which shows or hides an error banner.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AllProgramsFragment : Hilt_AllProgramsFragment() {

  @Inject lateinit var screenAnalyticsController: AnalyticsTracker
  private val viewModel by viewModels<StationsViewModel>()
  private val selectedTabIndex by selectedTab()

  private lateinit var binding: FragmentAllProgramsBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The binding is assigned here, before onViewCreated and the error observer read it.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_programs, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // onStart runs each time the fragment becomes visible again, so a screen view is logged on
    // every return, not only on first creation.
    screenAnalyticsController.trackScreenView(OnDemandScreens.allProgramsScreen)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireActivity().setLightStatusBar(false)
    binding.statusBarSpacer.applyHeight()

    viewModel.observeErrors()

    val stations = Station.getStationsWithoutH100List()
    binding.viewPager.adapter = ProgramsPagerAdapter(this, stations)
    // Keep every station page alive.
    binding.viewPager.offscreenPageLimit = stations.size
    // The colors are built once in station order, so the index matches the tab position, for
    // example the tab at position 2 uses tabColors[2].
    val tabColors = stations.map { StationLabels.indicatorColor(resources, it) }
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
        configureTab(tab, position, stations)
      }
      .attach()

    binding.tabLayout.addOnTabSelectedListener(
      object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
          with(binding) { tabLayout.setSelectedTabIndicatorColor(tabColors[tabLayout.selectedTabPosition]) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
      }
    )

    // Posting delays the selection until the queued view work has run, after the adapter and
    // mediator are attached.
    binding.viewPager.post { selectCurrentTab() }

    (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
  }

  /**
   * If any station fails to load with no data, show an error banner with a Try again action that
   * refreshes the failed stations.
   */
  private fun StationsViewModel.observeErrors() {
    stationsLiveData.observe(viewLifecycleOwner) { results ->
      // Show errors for stations that have no data to show
      val errors = results.filter { it.value is ErrorResource && it.value.data == null }
      if (errors.isNotEmpty()) {
        // The message comes only from the first failure. If the cast fails, null error data is
        // passed on.
        val errorResource = errors.values.first() as? ErrorResource<List<ProgramDto>, Throwable>
        val errorData = errorResource?.errorData
        binding.errorBanner.showError(
          message = NetworkUtils.getNetworkErrorMessage(requireContext(), errorData),
          buttonText = getString(StringResources.error_action_try_again),
        ) {
          // Try again refreshes every station that failed, not only the one whose message is
          // shown.
          errors.keys.forEach { station -> refreshStation(station) }
        }
        binding.errorBanner.visibility = View.VISIBLE
      } else {
        binding.errorBanner.visibility = View.GONE
      }
    }
  }

  private fun configureTab(tab: TabLayout.Tab, position: Int, stations: List<Station>) {
    val labelResId = StationLabels.stringResId(stations[position])
    val text = context?.getString(labelResId)
    tab.text = text

    // For the third of five tabs, the format gets the label, 3 and 5. Without a context, the
    // description is null.
    tab.contentDescription =
      context?.getString(StringResources.a11y_tab)?.let { a11yFormat ->
        String.format(
          a11yFormat,
          text,
          position + 1,
          stations.size,
        )
      }
  }

  private fun selectCurrentTab() {
    binding.viewPager.setCurrentItem(selectedTabIndex)
  }
}
