/*
 * Builds a two-entry map of a fixed "android" platform and the configured app version.
 */
package unnamed

fun platformAttributes(applicationConfig: ApplicationConfig): Map<String, String> =
    mapOf(
        "platform" to "android",
        "appVersion" to applicationConfig.appVersion()
    )
