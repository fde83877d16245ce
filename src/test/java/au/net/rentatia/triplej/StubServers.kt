package au.net.rentatia.triplej

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.io.File
import java.nio.file.Files
import stubserver.StubServer

/**
 * The stub server's parts on the app's [ports], answering from a copy of the example data
 * (stubs/data) that [change] may edit first. With the Firebase part (8086), the app takes its
 * remote config, and gives it up again on [stop], as the app started with none.
 */
class StubServers(private vararg val ports: Int, change: (File) -> Unit = {}) {

    private val data = Files.createTempDirectory("stub-data").toFile().also {
        File("stubs/data").copyRecursively(it)
        change(it)
    }
    private val servers = StubServer.start(data.toPath(), *ports.toTypedArray())

    init {
        if (FIREBASE in ports) updateRemoteConfig()
    }

    fun stop() {
        servers.forEach { it.stop(0) }
        if (FIREBASE in ports) {
            // The app's station order, which only a remote value replaces.
            data.resolve("firebase/remote_config.json").writeText("""{"stationOrder": ["triplej", "doublej", "h100", "unearthed"]}""")
            val empty = StubServer.start(data.toPath(), FIREBASE)
            updateRemoteConfig()
            empty.forEach { it.stop(0) }
        }
        data.deleteRecursively()
    }

    companion object {
        private const val FIREBASE = 8086

        /**
         * Has the remote config stand-in fetch again, as a real-time update does, and waits until
         * its listeners, the app's among them, have taken the Firebase part's config.
         */
        fun updateRemoteConfig() {
            var heard = false
            FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) { heard = true }
                override fun onError(error: FirebaseRemoteConfigException) { heard = true }
            })
            Screen.idleUntil { heard }
        }
    }
}
