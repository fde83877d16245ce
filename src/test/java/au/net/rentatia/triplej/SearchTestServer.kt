package au.net.rentatia.triplej

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * An Algolia search server where the app's settings point (search_host, search_scheme and
 * search_port: port 8087): it answers an index's query with [documents] (JSON records, in their
 * order), paged as the query asks, with the queryID "query-TEXT", and takes Insights events.
 */
class SearchTestServer : Dispatcher() {

    private val server = MockWebServer()

    @Volatile
    var documents = emptyList<String>()

    val port get() = server.port
    val requestCount get() = server.requestCount

    fun start(port: Int = 8087) {
        server.dispatcher = this
        server.start(port)
    }

    fun stop() = server.shutdown()

    /** The next request the app sent, once it has sent it (the main thread runs meanwhile). */
    fun takeRequest(): RecordedRequest {
        var request: RecordedRequest? = null
        Screen.idleUntil { server.takeRequest(10, TimeUnit.MILLISECONDS).also { request = it } != null }
        return request!!
    }

    /** The next request sent, or null when none comes within [millis]. */
    fun pollRequest(millis: Long): RecordedRequest? = server.takeRequest(millis, TimeUnit.MILLISECONDS)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val answer = MockResponse().setHeader("Content-Type", "application/json")
        if (request.path == "/1/events") return answer.setBody("""{"status": 200, "message": "OK"}""")
        val query = body(request.body.clone().readUtf8())
        val page = query["page"]?.asInt ?: 0
        val hitsPerPage = query["hitsPerPage"]?.asInt ?: 20
        val hits = JsonArray().apply { documents.drop(page * hitsPerPage).take(hitsPerPage).forEach { add(JsonParser.parseString(it)) } }
        val text = query["query"].asString
        return answer.setBody(
            """{"hits": $hits, "nbHits": ${documents.size}, "page": $page, "nbPages": ${(documents.size + hitsPerPage - 1) / hitsPerPage},
               "hitsPerPage": $hitsPerPage, "exhaustiveNbHits": true, "query": "$text", "params": "", "processingTimeMS": 1,
               "queryID": "query-$text"}""",
        )
    }

    companion object {
        fun body(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

        /** A triple j record, available since 2023, with [extra] members. */
        fun document(id: String, docType: String, title: String, extra: String) =
            """{"objectID": "$id", "id": "$id", "docType": "$docType", "title": "$title", "programID": "21001",
                "site": {"segment": "triplej", "title": "triple j"}, "unixDates": {"availableFrom": 1700000000}, $extra}"""

        /** Ten minutes of audio or video in a file of that MIME type (a tone the Terminus test server serves). */
        fun media(kind: String, mimeType: String) =
            """"duration": 600, "media": {"$kind": {"renditions": {"files": [{"url": "http://localhost:8085/media/x.wav", "MIMEType": "$mimeType"}]}}}"""
    }
}
