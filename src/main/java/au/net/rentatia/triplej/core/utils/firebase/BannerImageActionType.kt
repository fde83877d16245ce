/*
 * Maps API type strings to banner action kinds. fromApiValue scans in declaration order, so "web"
 * gives WEB_EXTERNAL and an unknown string gives null.
 */
package au.net.rentatia.triplej.core.utils.firebase

enum class BannerImageActionType(val apiValue: String) {
    WEB_INTERNAL("web_internal"),
    WEB_INTERNAL_AUTHENTICATED("web_internal_authenticated"),
    WEB_EXTERNAL("web"),
    INTERNAL_DEEPLINK("internal_deeplink");

    companion object {
        internal fun fromApiValue(apiValue: String) = values().firstOrNull { it.apiValue == apiValue }
    }
}
