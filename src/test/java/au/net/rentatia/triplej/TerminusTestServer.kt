package au.net.rentatia.triplej

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.io.IOException
import okio.Buffer

/**
 * A Terminus server where the app's setting points (terminus_base_url, port 8085): Sydney's
 * stations triple j and Double J with their streams (a WAV tone, which plays here), now playing,
 * a recent play and the program on air, and the Hottest 100 station that remote config adds. While [available] is
 * false, every request fails.
 */
class TerminusTestServer : Dispatcher() {

    private val server = MockWebServer()

    @Volatile
    var available = true

    fun start() {
        server.dispatcher = this
        server.start(8085)
    }

    /** The URL of [station]'s stream. */
    fun streamUrl(station: String) = server.url("/streams/$station.wav").toString()

    /** Closes the port; a stream the player still reads may outlast the wait for its writer. */
    fun stop() {
        try {
            server.shutdown()
        } catch (e: IOException) {
            // MockWebServer gave up waiting for the stream's writer; the port is closed already.
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.path.orEmpty()
        val body = when {
            !available -> null
            path.endsWith(".wav") -> return MockResponse().setBody(tone()).setHeader("Content-Type", "audio/wav")
            path == "$API/applications/triplej?locale=sydney" ->
                """{"name": "triplej", "_links": {"terminus:sydney": {"href": "$API/applications/triplej/sydney"}}}"""
            path == "$API/applications/triplej/sydney" ->
                """{"_embedded": {"services": [${listOf("triplej", "doublej").joinToString { service(it) }}]}}"""
            path.startsWith("$API/content/papi/services/") -> path.substringAfterLast('/').let { id ->
                """{"id": "service_$id", "title": "$id",
                    "media": {"audio": {"livestream": {"streams": {"HLS": "${streamUrl(id)}"}}}}}"""
            }
            path.startsWith("$API/content/mapi/live/") -> nowPlaying(path.substringAfterLast('/'))
            path.startsWith("$API/search/mapi") -> recentlyPlayed(request.requestUrl!!.queryParameter("service")!!)
            path.startsWith("$API/search/papi") -> request.requestUrl!!.queryParameter("service").let { id ->
                """{"_embedded": {"content": [{"id": "show-$id", "_links": {"self": {"href": "$API/content/papi/episodes/show-$id"}}}]}}"""
            }
            path.startsWith("$API/content/papi/episodes/") -> onAir(path.substringAfterLast("show-"))
            else -> null
        }
        return body?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(if (available) 404 else 503)
    }

    private fun service(id: String) = """{"_embedded": {"items": [
        {"id": "$id", "source": "papi", "docType": "services", "_links": {"self": {"href": "$API/content/papi/services/$id"}}},
        {"id": "${id}_live", "source": "mapi", "docType": "live", "_links": {"self": {"href": "$API/content/mapi/live/$id"}}},
        {"id": "${id}_plays", "source": "mapi", "docType": "plays", "_links": {
          "self": {"href": "$API/search/mapi?service=$id&from={fromTimeStamp}&to={toTimeStamp}&limit={limit}"}, "terminus:search": {"href": "/search"}}},
        {"id": "${id}_programs", "source": "papi", "docType": "programs", "_links": {
          "self": {"href": "$API/search/papi?from={fromTimeStamp}&to={toTimeStamp}&service=$id"}, "terminus:search": {"href": "/search"}}}
        ]}}"""

    /** Each station plays its own song, "<id> song" by "<id> band". */
    private fun nowPlaying(id: String) = """{"_embedded": {
          "artists": [{"id": "a-$id", "type": "primary", "names": {"full": "$id band"}}],
          "recordings": [{"id": "r-$id", "title": "$id song", "artists": [{"id": "a-$id", "type": "primary"}], "releases": []}],
          "releases": []},
        "live": {"now": {"id": "p-$id", "recording": [{"id": "r-$id"}], "dates": {"start": "2024-01-01T09:00:00+11:00"}},
          "dates": {"nextUpdated": "2024-01-01T09:03:20"}}}"""

    /** Each station played "<id> oldie" 5 minutes ago, and before that at 08:56 on 1 January 2024. */
    private fun recentlyPlayed(id: String) = """{"_embedded": {
          "artists": [{"id": "a-$id", "type": "primary", "names": {"full": "$id band"}}],
          "recordings": [{"id": "old-$id", "title": "$id oldie", "artists": [{"id": "a-$id", "type": "primary"}], "releases": []}],
          "releases": [],
          "plays": [{"id": "p1-$id", "recording": [{"id": "old-$id"}], "dates": {"start": "${ZonedDateTime.now(SYDNEY).minusMinutes(5).format(PLAYED)}"}},
            {"id": "p0-$id", "recording": [{"id": "old-$id"}], "dates": {"start": "2024-01-01T08:56:00+1100"}}]}}"""

    /** The start of each station's show: an hour before the server was made, station time (Sydney). */
    val showStart: LocalDateTime = LocalDateTime.now(SYDNEY).withNano(0).minusHours(1)

    /** "The <id> show", on air from [showStart] for two hours. */
    private fun onAir(id: String): String {
        return """{"id": "show-$id", "title": "Show", "program": {"id": "show-$id", "title": "The $id show"},
            "dates": {"start": "$showStart", "end": "${showStart.plusHours(2)}"}, "presenters": [], "uiProperties": []}"""
    }

    /** A minute of a 440 Hz tone: 16-bit mono PCM at 8 kHz. */
    private fun tone(): Buffer {
        val samples = 8000 * 60
        return Buffer().apply {
            writeUtf8("RIFF").writeIntLe(36 + samples * 2).writeUtf8("WAVEfmt ").writeIntLe(16)
            writeShortLe(1).writeShortLe(1).writeIntLe(8000).writeIntLe(16000).writeShortLe(2).writeShortLe(16)
            writeUtf8("data").writeIntLe(samples * 2)
            for (i in 0 until samples) writeShortLe((Math.sin(i * 2 * Math.PI * 440 / 8000) * 8000).toInt())
        }
    }

    private companion object {
        const val API = "/terminus/api/v2"
        val SYDNEY: ZoneId = ZoneId.of("Australia/Sydney")
        val PLAYED: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")
    }
}
