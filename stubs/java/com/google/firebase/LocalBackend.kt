// Part of the Firebase stand-ins (Remote Config, Realtime Database, Firestore), not a Firebase
// class: they keep their data in this process, take their starting data from the stub server's
// Firebase part, copy the app's writes to it and hear of its changes (what other users write) every
// two seconds. The server is the project's database URL (firebase_database_url in
// google_services.xml), on this machine. With no server running, the stand-ins start from their
// empty state.
package com.google.firebase

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object LocalBackend {

    private val writer = Executors.newSingleThreadScheduledExecutor { Thread(it, "firebase-stand-in").apply { isDaemon = true } }
    private val gson = Gson()

    /** The project's settings as the SDK reads them, also before FirebaseInitProvider has run. */
    private val baseUrl: String?
        get() = runCatching {
            val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            FirebaseOptions.fromResource(application)?.databaseUrl
        }.getOrNull()?.trimEnd('/')

    /** The JSON document at [path], or null when no server answers. Call off the main thread. */
    @JvmStatic
    fun get(path: String): JsonElement? {
        val base = baseUrl ?: return null
        return runCatching {
            val connection = URL("$base/$path").openConnection() as HttpURLConnection
            connection.connectTimeout = 2000
            connection.readTimeout = 5000
            try {
                connection.inputStream.bufferedReader().use { JsonParser.parseReader(it) }
            } finally {
                connection.disconnect()
            }
        }.getOrNull()
    }

    /** Sends [value] to [path] in the background; a server that doesn't answer is skipped. */
    @JvmStatic
    fun put(path: String, value: Any?) {
        val base = baseUrl ?: return
        val body = gson.toJson(value).toByteArray()
        writer.execute {
            runCatching {
                val connection = URL("$base/$path").openConnection() as HttpURLConnection
                connection.requestMethod = "PUT"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body) }
                connection.responseCode
                connection.disconnect()
            }
        }
    }

    /** Runs [block] on a background thread, as the SDKs load their data. */
    @JvmStatic
    fun load(block: Runnable) {
        writer.execute(block)
    }

    /**
     * Hands the document at [path] to [changed] whenever the server's copy changes, after the
     * writes sent before. The first answer counts as a change.
     */
    fun watch(path: String, changed: (JsonElement) -> Unit) {
        var last: JsonElement? = null
        writer.scheduleWithFixedDelay({
            val now = get(path)
            if (now != null && now != last) {
                last = now
                changed(now)
            }
        }, 0, 2, TimeUnit.SECONDS)
    }

    /** [value] as it reads back from the server, to tell whether the server holds something else. */
    fun normalised(value: Any?): Any? = toValue(gson.toJsonTree(value))

    /** JSON as the stand-ins store it: maps, lists, strings, booleans, Long for whole numbers, else Double. */
    @JvmStatic
    fun toValue(json: JsonElement?): Any? = when {
        json == null || json.isJsonNull -> null
        json.isJsonObject -> json.asJsonObject.entrySet().associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k to toValue(v) }
        json.isJsonArray -> json.asJsonArray.map { toValue(it) }
        json.asJsonPrimitive.isBoolean -> json.asBoolean
        json.asJsonPrimitive.isNumber -> json.asBigDecimal.let { n ->
            if (n.stripTrailingZeros().scale() <= 0) n.toLong() else n.toDouble()
        }
        else -> json.asString
    }
}
