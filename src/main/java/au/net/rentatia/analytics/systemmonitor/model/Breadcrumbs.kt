package au.net.rentatia.analytics.systemmonitor.model

/**
 * Breadcrumb data: recorded keys and log messages
 */
internal data class Breadcrumbs(

    val keys: List<Key>, val logs: List<Log>
) {

    data class Log(val message: String, val timestamp: String)

    /**
     * Value accepts any type; timestamps are strings of unchecked format.
     */
    data class Key(val key: String, val value: Any, val timestamp: String)
}
