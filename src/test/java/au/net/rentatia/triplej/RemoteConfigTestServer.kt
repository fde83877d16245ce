package au.net.rentatia.triplej

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The remote config of the Firebase stand-ins' server, where the app's setting points
 * (firebase_database_url, port 8086): the values given, over the app's defaults. Remote config lives as long
 * as the test run, so the test has the app take them with [apply], and [stop] leaves the app's own
 * values to the tests that follow.
 */
class RemoteConfigTestServer(values: Map<String, String>) : Dispatcher() {

    private val server = MockWebServer()

    @Volatile
    private var served = values

    fun start() {
        server.dispatcher = this
        server.start(8086)
    }

    /** Has remote config fetch the values, and waits until its listeners (the app's) have heard of them. */
    fun apply() = fetch()

    fun stop() {
        served = appValues
        apply()
        server.shutdown()
    }

    companion object {
        /** The app's own values of the keys that only a remote value replaces (FirebaseConfig keeps the last one). */
        private val appValues = mapOf(
            "stationOrder" to """["triplej", "doublej", "h100", "unearthed"]""",
            "is_search_recommendations_replacement_enabled" to "true",
            "gfk_enabled" to "true",
            "ipsos_enabled" to "true",
            "tealium_enabled" to "false",
        )

        /**
         * Has the remote config stand-in fetch again, as a real-time update does, and waits until its
         * listeners, the app's among them, have heard of the server's config.
         */
        fun fetch() {
            var heard = false
            FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    heard = true
                }

                override fun onError(error: FirebaseRemoteConfigException) {}
            })
            Screen.idleUntil { heard }
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse =
        if (request.path == "/remoteconfig") MockResponse().setBody(Gson().toJson(served)) else MockResponse().setResponseCode(404)
}
