package au.net.rentatia.triplej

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
        if (FIREBASE in ports) RemoteConfigTestServer.fetch()
    }

    fun stop() {
        servers.forEach { it.stop(0) }
        if (FIREBASE in ports) RemoteConfigTestServer(emptyMap()).run { start(); stop() }
        data.deleteRecursively()
    }

    private companion object {
        const val FIREBASE = 8086
    }
}
