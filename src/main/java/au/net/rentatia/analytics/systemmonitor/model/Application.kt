/*
 * Required identifiers of the reporting app: version, build, app id, platform.
 */
package au.net.rentatia.analytics.systemmonitor.model

data class Application(
    val version: String,
    val build: String,
    val app_id: String,
    val platform: String
)
