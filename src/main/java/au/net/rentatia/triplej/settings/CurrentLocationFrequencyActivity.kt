/*
 * Shows the two stations closest to a location handed over by another screen. launch stores the
 * LocationDetails in the intent as a serializable extra. onCreate reads that extra, copies the
 * coordinates and station list, sorts the stations by distance and keeps the nearest two. It then
 * binds their names and formatted frequencies. The up button finishes the activity, and each
 * onStart reports a screen view to the injected analytics controller.
 */
package au.net.rentatia.triplej.settings

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import au.net.rentatia.triplej.settings.FrequencyFinderActivity.LocationDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsAware
import unnamed.AppScreen
import unnamed.CurrentLocationFrequencyBinding
import unnamed.ScreenAnalyticsController
import unnamed.ScreenInfo
import unnamed.StationFrequency
import unnamed.StationFrequencyInfo
import unnamed.StringResources3
import unnamed.applyHeight
import unnamed.applyHorizontalPadding
import unnamed.setEdgeToEdge

/**
 * Hilt generates the base class, and analyticsController is injected during super.onCreate, before
 * it is used in onStart.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CurrentLocationFrequencyActivity : Hilt_CurrentLocationFrequencyActivity(), AnalyticsAware {

  companion object {
    private const val LOCATION_DETAILS_EXTRA =
      "au.net.rentatia.triplej.settings.CurrentLocationFrequencyActivity.locationDetails"

    fun launch(caller: Activity, locationDetails: LocationDetails) {
      val intent = Intent(caller, CurrentLocationFrequencyActivity::class.java)
      intent.putExtra(LOCATION_DETAILS_EXTRA, locationDetails)
      caller.startActivity(intent)
    }
  }

  override fun getScreenInfo(): ScreenInfo =
    AppScreen.FREQUENCY_FINDER_USE_CURRENT_LOCATION.screenInfo
  override fun getAppLinkReferrerData(): AppLinkReferrerData? = null

  private lateinit var binding: CurrentLocationFrequencyBinding
  private lateinit var frequenciesInfo: StationFrequencyInfo
  /**
   * The extra is read lazily on first access in onCreate, when the launching intent is available.
   */
  private val locationDetails: LocationDetails by lazy { getLocationDetailsFromIntent() }
  /**
   * The latitude and longitude start as null and are set in onCreate before sorting, which
   * dereferences them with !!.
   */
  private var latitude: Double? = null
  private var longitude: Double? = null
  /**
   * Holds at most two stations. bindClosestStations reads indexes 0 and 1, so the station list
   * must contain at least two entries.
   */
  private lateinit var closestStations: List<StationFrequency>

  @Inject
  lateinit var analyticsController: ScreenAnalyticsController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = CurrentLocationFrequencyBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setEdgeToEdge(window, convertTextToLight = false)
    binding.container.applyHorizontalPadding()
    binding.statusBarSpacer.applyHeight()

    setSupportActionBar(binding.toolbar)
    setTitle(StringResources3.setting_closest_station)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    frequenciesInfo = locationDetails.stationFrequencyInfo
    latitude = locationDetails.latitude
    longitude = locationDetails.longitude

    // Sorting must run before binding, because closestStations is lateinit and is first assigned
    // here.
    sortStationsByDistance()
    bindClosestStations()
  }

  private fun bindClosestStations() {
    binding.firstStationName.text = closestStations[0].name
    binding.firstStationFrequency.text =
      String.format(getString(StringResources3.setting_frequency_text),
        closestStations[0].frequency)
    binding.secondStationName.text = closestStations[1].name
    binding.secondStationFrequency.text =
      String.format(getString(StringResources3.setting_frequency_text),
        closestStations[1].frequency)
  }

  private fun sortStationsByDistance() {
    // The comparator recomputes both distances on every comparison. Location.distanceBetween
    // writes the distance in metres into element 0 of the array it is given.
    closestStations = frequenciesInfo.stations.sortedWith(Comparator { a, b ->
      val distToA = FloatArray(1)
      Location.distanceBetween(latitude!!, longitude!!, a.latitude, a.longitude, distToA)
      val distToB = FloatArray(1)
      Location.distanceBetween(latitude!!, longitude!!, b.latitude, b.longitude, distToB)

      compareValues(distToA[0], distToB[0])
    }).take(2)
  }

  private fun getLocationDetailsFromIntent(): LocationDetails {
    // The cast throws if the extra is absent or is not a LocationDetails.
    return intent.getSerializableExtra(LOCATION_DETAILS_EXTRA) as LocationDetails
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // android.R.id.home is the toolbar's up arrow, enabled in onCreate. Here it simply closes this
    // screen.
    return if (item.itemId == android.R.id.home) {
      finish()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onStart() {
    super.onStart()
    // The screen view is tracked on every start, so returning to this screen counts again.
    trackScreenView(analyticsController)
  }
}
