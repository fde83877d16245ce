package au.net.rentatia.triplej

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.io.FileDescriptor
import java.io.PrintWriter
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/*
 * What Google Play services does on a device and can't do here (the app is not on the device that
 * Robolectric gives): its cloud messaging end (the app's Firebase Messaging reaches it over the
 * messenger it binds to) registers the device and keeps its topics; and its location answers from
 * what the system gives (the location manager that Robolectric's location settings fill, and
 * whether location is on); and it is up to date, as the app's availability check asks of it.
 * install() puts the messaging end on the device (RobolectricHost); the
 * location shadows are registered for every test and the tour in robolectric.properties.
 */

object HostPlayServices {

    private const val PACKAGE = "com.google.android.gms"
    private const val REGISTER = "com.google.android.c2dm.intent.REGISTER"

    /** This device's registration token, as Play services hands it to the app. */
    const val TOKEN = "host-device-token"

    /** The topics this device follows ("/topics/NAME"). */
    val topics: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun install(app: Application) {
        topics.clear()
        val packageManager = shadowOf(app.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = PACKAGE
            @Suppress("DEPRECATION")
            versionCode = app.resources.getInteger(R.integer.google_play_services_version)
            longVersionCode = versionCode.toLong()
            requestedPermissions = arrayOf("com.google.android.c2dm.permission.SEND")
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
        val service = ComponentName(PACKAGE, "$PACKAGE.gcm.GcmService")
        packageManager.addServiceIfNotPresent(service)
        packageManager.addIntentFilterForService(service, IntentFilter(REGISTER))
        val messenger = Messenger(Handler(Looper.getMainLooper()) { answer(it); true })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(REGISTER).setPackage(PACKAGE), service, messenger.binder)
    }

    /**
     * A request of the app's messaging client: a token, or a topic to follow or (with "delete")
     * to leave; the answer carries the token.
     */
    private fun answer(request: Message) {
        val data = request.data.getBundle("data") ?: Bundle.EMPTY
        val topic = data.getString("gcm.topic")
        if (topic != null) {
            if (data.getString("delete") == null) topics.add(topic) else topics.remove(topic)
            println("Play services: ${if (topic in topics) "follows" else "left"} $topic")
        }
        val answer = if (request.data.getBoolean("oneWay")) {
            Bundle().apply { putBoolean("ack", true) }
        } else {
            Bundle().apply { putBundle("data", Bundle().apply { putString("registration_id", TOKEN) }) }
        }
        request.replyTo.send(Message.obtain().apply {
            arg1 = request.arg1
            setData(answer)
        })
    }
}

@Implements(LocationServices::class)
class HostLocationServices {

    companion object {
        /**
         * The fused location: each request gets the system's last location at once, then the
         * system's new ones, up to the request's number of updates.
         */
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
            val manager = activity.getSystemService(LocationManager::class.java)!!
            val listeners = mutableMapOf<LocationCallback, LocationListener>()
            return playServicesClient(FusedLocationProviderClient::class.java) { method, args ->
                when {
                    method == "requestLocationUpdates" && args[1] is LocationCallback -> {
                        val request = args[0] as LocationRequest
                        val callback = args[1] as LocationCallback
                        val looper = args[2] as Looper? ?: Looper.myLooper()!!
                        var updates = 0
                        val listener = object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                if (listeners[callback] !== this) return
                                callback.onLocationResult(LocationResult.create(listOf(location)))
                                if (++updates >= request.maxUpdates) listeners.remove(callback)?.let(manager::removeUpdates)
                            }
                        }
                        listeners[callback] = listener
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper)
                        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { Handler(looper).post { listener.onLocationChanged(it) } }
                        Tasks.forResult<Void>(null)
                    }
                    method == "removeLocationUpdates" && args[0] is LocationCallback -> {
                        listeners.remove(args[0])?.let(manager::removeUpdates)
                        Tasks.forResult<Void>(null)
                    }
                    else -> null
                }
            }
        }

        /**
         * The location settings are met while the system's location is on; otherwise the
         * resolution is the system's location settings.
         */
        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient {
            val manager = activity.getSystemService(LocationManager::class.java)!!
            return playServicesClient(SettingsClient::class.java) { method, _ ->
                when {
                    method != "checkLocationSettings" -> null
                    manager.isLocationEnabled -> Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                    else -> Tasks.forException<LocationSettingsResponse>(ResolvableApiException(Status(
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                        "Location is off",
                        PendingIntent.getActivity(activity, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE),
                    )))
                }
            }
        }

        /** A client that answers the calls [answer] knows; any other call is not on this device. */
        private fun <T> playServicesClient(type: Class<T>, answer: (String, Array<out Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { client, method, args ->
                when (method.name) {
                    "equals" -> client === args!![0]
                    "hashCode" -> System.identityHashCode(client)
                    "toString" -> "Play services ${type.simpleName}"
                    else -> answer(method.name, args ?: emptyArray())
                        ?: throw UnsupportedOperationException("${type.simpleName}.${method.name}")
                }
            })
    }
}

/**
 * A GoogleApiClient connects at once: the location it asks for is the one above.
 */
@Implements(GoogleApiClient.Builder::class)
class HostGoogleApiClientBuilder {

    @RealObject
    private lateinit var builder: GoogleApiClient.Builder

    private val callbacks = mutableListOf<GoogleApiClient.ConnectionCallbacks>()

    @Implementation
    fun addConnectionCallbacks(callbacks: GoogleApiClient.ConnectionCallbacks): GoogleApiClient.Builder {
        this.callbacks += callbacks
        return builder
    }

    @Implementation
    fun build(): GoogleApiClient = HostGoogleApiClient(callbacks.toList())
}

private class HostGoogleApiClient(private val callbacks: List<GoogleApiClient.ConnectionCallbacks>) : GoogleApiClient() {
    private var connected = false

    override fun connect() {
        Handler(Looper.getMainLooper()).post {
            connected = true
            callbacks.forEach { it.onConnected(null) }
        }
    }

    override fun disconnect() {
        connected = false
    }

    override fun isConnected(): Boolean = connected
    override fun isConnecting(): Boolean = false
    override fun reconnect() = connect()
    override fun blockingConnect(): ConnectionResult = throw UnsupportedOperationException()
    override fun blockingConnect(timeout: Long, unit: TimeUnit): ConnectionResult = throw UnsupportedOperationException()
    override fun getConnectionResult(api: Api<*>): ConnectionResult = throw UnsupportedOperationException()
    override fun clearDefaultAccountAndReconnect(): PendingResult<com.google.android.gms.common.api.Status> = throw UnsupportedOperationException()
    override fun hasConnectedApi(api: Api<*>): Boolean = connected
    override fun registerConnectionCallbacks(listener: ConnectionCallbacks) = Unit
    override fun unregisterConnectionCallbacks(listener: ConnectionCallbacks) = Unit
    override fun isConnectionCallbacksRegistered(listener: ConnectionCallbacks): Boolean = listener in callbacks
    override fun registerConnectionFailedListener(listener: OnConnectionFailedListener) = Unit
    override fun unregisterConnectionFailedListener(listener: OnConnectionFailedListener) = Unit
    override fun isConnectionFailedListenerRegistered(listener: OnConnectionFailedListener): Boolean = false
    override fun stopAutoManage(activity: FragmentActivity) = Unit
    override fun dump(prefix: String, fd: FileDescriptor, writer: PrintWriter, args: Array<String>) = Unit
}

/**
 * Play services' advertising settings, as on a device whose user has not limited ad tracking.
 */
@Implements(AdvertisingIdClient::class)
class HostAdvertisingIdClient {
    companion object {
        @JvmStatic
        @Implementation
        fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info =
            AdvertisingIdClient.Info("00000000-0000-0000-0000-000000000001", false)
    }
}

/** Play services up to date, as the app's availability check asks of them. */
@Implements(GoogleApiAvailability::class)
class HostGoogleApiAvailability {

    @Implementation
    fun isGooglePlayServicesAvailable(context: android.content.Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
