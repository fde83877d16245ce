package unnamed

import android.net.Uri

/**
 * The app's own settings: its link scheme and hosts, version and ids. AppLinkConfig reads them
 * from the manifest and holds the rest.
 */
interface ApplicationConfig {
    val appScheme: String
    val dynamicLinkHost: String
    val version: String
    val clientId: String
    val packageName2: String
    val shareUrlFormat: String
    val webBaseUrl: String
    val linkParameter: String
    val appId: String
    val functionsBaseUrl: String
    val projectNumber: String

    /**
     * The scheme of the app's own links, e.g. "triplej" in triplej://settings. Callers read it
     * under several names.
     */
    val scheme: String get() = appScheme

    fun urlScheme(): String = appScheme

    fun uriScheme(): String = appScheme

    fun deeplinkScheme(): String = appScheme

    /**
     * The query parameter that can carry a nested link.
     */
    fun deeplinkParameterName(): String = linkParameter

    /**
     * The host of the app's own web pages.
     */
    fun webHost(): String? = Uri.parse(webBaseUrl).host

    fun appVersion(): String = version

    /**
     * The API key the YouTube Music provider sends with its YouTube Data API requests.
     */
    fun youTubeMusicConfig(): String
}
