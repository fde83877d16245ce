/*
 * Lists station frequencies in expandable groups and looks up frequencies for the user's current
 * position. The find button starts a chain: check the fine-location permission, ask for it if
 * needed, check the device location settings, possibly show the system dialog to fix them, then
 * request one location fix with the shared LOCATION_REQUEST. The location callback launches
 * CurrentLocationFrequencyActivity with the coordinates and the frequency data loaded in onCreate.
 * The GoogleApiClient connection state switches the find button on or off. Several failure paths
 * hide the progress indicator that the click showed.
 */
package au.net.rentatia.triplej.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import unnamed.AnalyticsAware
import unnamed.AnalyticsTracker
import unnamed.FrequencyExpandableListAdapter
import unnamed.FrequencyFinderBinding
import unnamed.FrequencyFinderViewModel
import unnamed.Logger3
import unnamed.ScreenInfo
import unnamed.AppScreen
import unnamed.StationFrequencyInfo
import unnamed.StringResources3
import unnamed.applyHeight
import unnamed.applyHorizontalPadding
import unnamed.dpToPx
import unnamed.setEdgeToEdge

/**
 * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
 */
private const val REQUEST_LOCATION = 1234
/**
 * Request code for the location-settings resolution dialog, matched in onActivityResult.
 */
private const val CHECK_SETTINGS = 100

@AndroidEntryPoint(AppCompatActivity::class)
class FrequencyFinderActivity : Hilt_FrequencyFinderActivity(), AnalyticsAware,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    // Configure the shared location request for every new activity instance
    init {
        // LOCATION_REQUEST lives in the companion object, so every instance writes these same
        // values onto one shared object. The interval is 20 s, the fastest interval is 5 s, and
        // the priority is high accuracy.
        LOCATION_REQUEST.setInterval(20 * 1000L)
        LOCATION_REQUEST.setFastestInterval(5 * 1000L)
        LOCATION_REQUEST.setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        // One update per request, so the callback gets at most one result each time updates are
        // requested.
        LOCATION_REQUEST.setNumUpdates(1)
    }

    private val viewModel by viewModels<FrequencyFinderViewModel>()

    /**
     * Rebuilt on every call to requestLocationSettings.
     */
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    private lateinit var userLocationClient: FusedLocationProviderClient
    private lateinit var googleApiClient: GoogleApiClient
    /**
     * Created in onCreate by createLocationCallback. The same instance is passed to
     * requestLocationUpdates and removeLocationUpdates, so the removal in onPause matches the
     * request.
     */
    private lateinit var userLocationCallback: LocationCallback
    private lateinit var settingClient: SettingsClient
    private lateinit var binding: FrequencyFinderBinding

    @Inject
    internal lateinit var analyticsController: AnalyticsTracker

    /**
     * Returns null, so this screen supplies no app-link referrer data.
     */
    override fun getAppLinkReferrerData(): AppLinkReferrerData? {
        return null
    }

    override fun getScreenInfo(): ScreenInfo {
        return AppScreen.FREQUENCY_FINDER.screenInfo
    }

    /**
     * Used to get the frequencies
     */
    lateinit var stationFrequency: StationFrequencyInfo
    /**
     * Built in onCreate from the frequencies grouped by groupKey.
     */
    lateinit var adapter: FrequencyExpandableListAdapter

    @Synchronized
    protected fun buildGoogleApiClient() {
        // The activity registers itself for both connection callbacks, and those callbacks only
        // toggle findButton.
        googleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        // connect() returns before the connection is made. The button is enabled later, in
        // onConnected.
        googleApiClient.connect()
    }

    override fun onConnected(bundle: Bundle?) {
        // A connected client enables the find button. A suspended or failed connection disables it
        // in the two methods below.
        binding.findButton.isEnabled = true
    }

    override fun onConnectionSuspended(cause: Int) {
        binding.findButton.isEnabled = false
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        binding.findButton.isEnabled = false
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    /**
     * Only the settings-resolution dialog started in requestLocationSettings is handled here.
     * Other request codes fall through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Logger3.log.warn("User agreed to make required location settings changes.")
                    // Permission is checked again before requesting updates, because
                    // requestLocationUpdates needs fine-location permission.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        userLocationClient.requestLocationUpdates(
                            LOCATION_REQUEST, userLocationCallback, Looper.myLooper()
                        )
                    }
                }
                // The user declined the settings change, so the lookup stops and the spinner is
                // hidden.
                Activity.RESULT_CANCELED -> {
                    hideProgress()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrequencyFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setEdgeToEdge(window, false)
        binding.container.applyHorizontalPadding()
        binding.statusBarSpacer.applyHeight()

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        setTitle(StringResources3.setting_frequency_finder_preference)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        userLocationClient = LocationServices.getFusedLocationProviderClient(this)
        settingClient = LocationServices.getSettingsClient(this)
        // On API 30 and later the width comes from the current window bounds. Older versions read
        // the deprecated display metrics.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager
                .currentWindowMetrics
                .bounds
                .width()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
        // The group indicator is placed near the right edge. For example, a 1080 px width at
        // density 3 gives left = 1080 − 132 = 948 and right = 1080 − 42 = 1038.
        binding.frequencyList.setIndicatorBounds(
            width - 44.dpToPx(this),
            width - 14.dpToPx(this),
        )

        stationFrequency = viewModel.loadStationFrequency(this)

        val stationFrequencyList = stationFrequency.frequencies
        // Kotlin groupBy keeps keys in first-seen order and keeps the order inside each group, so
        // the list follows the order of the loaded frequencies.
        val groupFrequencies = stationFrequencyList.groupBy { it.groupKey }
        adapter = FrequencyExpandableListAdapter(this, groupFrequencies)
        binding.frequencyList.setAdapter(adapter)


        // Progress is shown first. Each path that ends the lookup hides it again: a location
        // result, a denial, or a settings failure.
        binding.findButton.setOnClickListener {
            showProgress()
            requestLocationPermission()
        }
        // The callback must exist before any location request or the removal in onPause uses it.
        createLocationCallback()
        buildGoogleApiClient()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun requestLocationSettings() {
        // The settings check is built from the same LOCATION_REQUEST that is later used for
        // updates.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(LOCATION_REQUEST)
        locationSettingsRequest = builder.build()

        // Begin by checking if the device has the necessary location settings.
        settingClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener(this) {
                Logger3.log.debug("All location settings are satisfied.")
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    userLocationClient.requestLocationUpdates(
                        LOCATION_REQUEST,
                        userLocationCallback,
                        Looper.myLooper()
                    )
                }
            }
            .addOnFailureListener(this, object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    // The status code decides whether the user can fix the settings from a dialog
                    // or not at all.
                    when ((exception as ApiException).statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            Logger3.log.info("Location settings are not satisfied. Attempting to upgrade location settings")
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the
                                // result in onActivityResult().
                                val rae = exception as ResolvableApiException
                                // Shows the system dialog. Its outcome reaches onActivityResult
                                // with CHECK_SETTINGS.
                                rae.startResolutionForResult(
                                    this@FrequencyFinderActivity,
                                    CHECK_SETTINGS
                                )
                            } catch (sie: IntentSender.SendIntentException) {
                                Logger3.log.info("PendingIntent unable to execute request.")
                                hideProgress()
                            }
                        }
                        // This cannot be resolved from a dialog, so the lookup stops here.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            Logger3.log.warn("Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                            hideProgress()
                        }
                    }
                }
            })
    }

    /**
     * call this to check for permission
     */
    private fun requestLocationPermission() {
        // If permission is missing, the request is asynchronous and its answer arrives in
        // onRequestPermissionsResult. If permission is already granted, the flow goes straight to
        // the settings check.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION
            )
        } else {
            requestLocationSettings()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // An empty grantResults array means the request was interrupted, so it is treated the
            // same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocationSettings()
            } else {
                hideProgress()
                Logger3.log.warn("User denied")
            }
        }
    }

    private fun createLocationCallback() {
        userLocationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                Logger3.log.debug("myTag " + locationAvailability.isLocationAvailable)
                super.onLocationAvailability(locationAvailability)
            }

            override fun onLocationResult(locationResult: LocationResult) {
                // Only the first location is used. An empty list launches nothing.
                val location = locationResult.locations.firstOrNull()
                if (location != null) {
                    val longitude = location.longitude
                    val latitude = location.latitude
                    val stationFrequencyInfo = stationFrequency
                    // Passes the coordinates together with the frequency data loaded in onCreate,
                    // so the next screen does not have to load it again.
                    CurrentLocationFrequencyActivity.launch(
                        this@FrequencyFinderActivity,
                        LocationDetails(longitude, latitude, stationFrequencyInfo),
                    )
                    hideProgress()
                }
            }
        }
    }

    companion object {
        /**
         * A single LocationRequest is shared by all instances in the process. Each instance's init
         * block sets it up again.
         */
        private val LOCATION_REQUEST = LocationRequest()
    }

    override fun onPause() {
        super.onPause()
        // Cancels any pending one-shot request when the screen is paused.
        userLocationClient.removeLocationUpdates(userLocationCallback)
    }

    override fun onStart() {
        super.onStart()
        // A screen view is tracked on every start, including when the user returns from another
        // screen.
        trackScreenView(analyticsController)
    }

    override fun onDestroy() {
        // The activity unregisters itself before disconnecting, so no connection callback can
        // touch the binding after it is destroyed.
        googleApiClient.unregisterConnectionCallbacks(this)
        googleApiClient.unregisterConnectionFailedListener(this)
        googleApiClient.disconnect()
        super.onDestroy()
    }

    /**
     * Implements Serializable, so an instance can be stored in an Intent extra or a Bundle.
     */
    data class LocationDetails(
        val longitude: Double,
        val latitude: Double,
        val stationFrequencyInfo: StationFrequencyInfo
    ) : Serializable
}
