package unnamed

import au.net.rentatia.analytics.systemmonitor.model.AccessibilityInfo

/**
 * What the app reports of itself to Snowplow when its tracker starts: the user, the publisher key,
 * the environment, the libraries it is built with, the device's accessibility settings and the
 * brand.
 */
data class AnalyticsPayload(
    val userId: String?,
    val publisherKey: String,
    val environment: String,
    val libraries: List<LibraryVersion>,
    val accessibilityInfo: AccessibilityInfo?,
    val brand: AppBrand,
)

data class LibraryVersion(val libraryPackage: String, val version: String) {
    companion object {
        fun create(libraryPackage: String, version: String): LibraryVersion = LibraryVersion(libraryPackage, version)
    }
}
