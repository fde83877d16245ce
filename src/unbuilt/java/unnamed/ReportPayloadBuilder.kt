package unnamed

import au.net.rentatia.analytics.systemmonitor.model.AccessibilityInfo
import au.net.rentatia.analytics.systemmonitor.model.Application
import au.net.rentatia.analytics.systemmonitor.model.Breadcrumbs
import au.net.rentatia.analytics.systemmonitor.model.ErrorInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Queue
import java.util.TimeZone

object ReportPayloadBuilder {

    /**
     * Converts [AppConfig2] into the [Application] model.
     */
    fun buildApplicationInfo(config: AppConfig2): Application {
        val commonArgs = config.commonArgs
        return Application(
            commonArgs.appId,
            commonArgs.version,
            config.packageName,
            commonArgs.environment.value
        )
    }

    /**
     * Builds the JSON representation for [Application] and adds the
     * configured dependencies to it.
     */
    fun buildApplicationPayload(config: ReportConfig): JsonObject? =
        toJsonObject(buildApplicationInfo(config))?.also { appJson ->
            appJson.add("dependencies", createDependencies(config))
        }

    /**
     * Serializes the queued breadcrumb keys and logs as [Breadcrumbs].
     */
    fun createBreadcrumbs(
        keyQueue: Queue<Breadcrumbs.Key>,
        logQueue: Queue<Breadcrumbs.Log>
    ): JsonObject? = toJsonObject(
        Breadcrumbs(
            keyQueue.toList(),
            logQueue.toList()
        )
    )

    /**
     * Produces a breadcrumbs wrapper ready to be merged into event data maps.
     */
    fun buildBreadcrumbsMap(
        keyQueue: Queue<Breadcrumbs.Key>,
        logQueue: Queue<Breadcrumbs.Log>
    ): Map<String, Any> = LinkedHashMap<String, Any>().apply {
        // If the breadcrumbs do not serialize to an object, the map stays empty.
        createBreadcrumbs(keyQueue, logQueue)?.let {
            put("breadcrumbs", it)
        }
    }

    /**
     * Converts the configured dependencies into a JSON object of string properties.
     */
    fun createDependencies(config: ReportConfig): JsonObject {
        val dependencies = JsonObject()
        config.dependencies.entries.forEach { (key, value) ->
            dependencies.addProperty(key, value)
        }
        return dependencies
    }

    /**
     * Assembles an event payload from typed inputs.
     * Optional parts are only added when they serialize to a JSON object;
     * breadcrumb attributes and extra data are merged in last.
     */
    fun buildEventPayload(
        application: JsonObject?,
        accessibilityInfo: AccessibilityInfo?,
        errorType: ErrorDetails? = null,
        event: Event? = null,
        breadcrumbAttrs: Map<String, Any> = emptyMap(),
        extraData: Map<String, String> = emptyMap()
    ): Map<String, Any> = LinkedHashMap<String, Any>().apply {
        // LinkedHashMap keeps keys in insertion order, so payload entries appear in the order
        // added.
        application?.let { put("application_info", it) }
        toJsonObject(accessibilityInfo)?.let { put("accessibility_info", it) }
        toJsonObject(errorType?.toErrorInfo())?.let { put("error_info", it) }
        toJsonObject(event)?.let { put("event_info", it) }
        // Later puts replace earlier keys, so breadcrumb attributes override the fixed entries and
        // extraData overrides everything.
        putAll(breadcrumbAttrs)
        putAll(extraData)
    }

    /**
     * Serializes arbitrary models into [JsonObject] instances.
     * Returns null for null input or when the result is not a JSON object.
     */
    fun toJsonObject(obj: Any?): JsonObject? =
        obj?.let {
            // The Gson round trip yields a JSON string, number or array for some inputs; those
            // give null here instead of throwing.
            val json = JsonParser.parseString(Gson().toJson(it))
            json.takeIf { element -> element.isJsonObject }?.asJsonObject
        }

    /**
     * Formats a timestamp in the given time zone.
     */
    fun formatTimestamp(
        currentTimeMs: Long = System.currentTimeMillis(),
        timeZone: TimeZone = TimeZone.getDefault()
    ): String {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        val formatter = SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z", Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(currentTimeMs)
    }

    /**
     * Whether [TextHolder.text] is neither null nor blank.
     */
    fun TextHolder.hasNonBlankText(): Boolean = !text.isNullOrBlank()

    /**
     * Whether the error is a logout or a service error.
     */
    fun isNetworkErrorType(errorType: ErrorDetails): Boolean =
        errorType is ErrorDetails.LogoutError || errorType is ErrorDetails.ServiceError

    /**
     * Converts [ErrorDetails] to [ErrorInfo].
     */
    fun ErrorDetails.toErrorInfo() : ErrorInfo{
        // A blank, null or malformed url leaves host, path and query null.
        val uri = url?.takeIf(String::isNotBlank)?.let { runCatching { URI(it) }.getOrNull() }
        // Only ServiceError carries a status code; every other error type passes null.
        return ErrorInfo(kind,message,stack, url,uri?.host,uri?.path,uri?.query, if (this is ErrorDetails.ServiceError) statusCode.toString() else null)
    }
}
