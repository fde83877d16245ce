/*
 * Builds ScreenInfo descriptors for the destinations a banner can open, with one factory per
 * destination.
 */
package au.net.rentatia.triplej.core.utils.firebase

import unnamed.ScreenInfo

object BannerScreenInfo {
    private const val SCREEN_URI_PREFIX = "app://screen/banner/"
    /**
     * Each factory passes its id as the first argument and again after SCREEN_URI_PREFIX in the
     * fifth. Only the second argument carries the url; for example, WEBVIEW("x") gives a second
     * argument ending in "Webview - x". The group argument is always "Banner".
     */
    fun INTERNAL_DEEPLINK(url: String) = ScreenInfo("internal_deeplink", "Banner - Internal Deeplink - $url", "Banner", null, "${SCREEN_URI_PREFIX}internal_deeplink", null)
    fun AUTHENTICATED_WEBVIEW(url: String) = ScreenInfo("authenticated_webview", "Banner - Authenticated Webview - $url", "Banner", null, "${SCREEN_URI_PREFIX}authenticated_webview", null)
    fun AUTHENTICATED_WEBVIEW_CONFIRMATION(url: String) = ScreenInfo("authenticated_webview_confirmation", "Banner - Authenticated Webview Confirmation - $url", "Banner", null, "${SCREEN_URI_PREFIX}authenticated_webview_confirmation", null)
    fun EXTERNAL_WEBSITE(url: String) = ScreenInfo("external_website", "Banner - External Website - $url", "Banner", null, "${SCREEN_URI_PREFIX}external_website", null)
    fun WEBVIEW(url: String) = ScreenInfo("webview", "Banner - Webview - $url", "Banner", null, "${SCREEN_URI_PREFIX}webview", null)
}
