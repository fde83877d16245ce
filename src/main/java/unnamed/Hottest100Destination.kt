/*
 * Wraps a deeplink Uri as a UriProvider and builds such deeplinks under the hottest100 authority,
 * using the scheme from ApplicationConfig. The companion builders need no instance, and their
 * result can be passed straight to the constructor.
 */
package unnamed

import android.net.Uri

data class Hottest100Destination(
    private val deeplink: Uri,
) : UriProvider() {
    override val uri: Uri get() = deeplink

    companion object {
        /**
         * Produces <scheme>://hottest100/scoreCard with no query parameters; in the web view
         * builder, each null argument is left out, so with both null only the bare path remains.
         */
        fun buildScoreCardUri(config: ApplicationConfig): Uri =
            Uri
                .Builder()
                .scheme(config.scheme)
                .authority("hottest100")
                .path("/scoreCard")
                .build()

        /**
         * Builds the authenticated web view deeplink carrying [url] and [confirmationUrl] as query parameters.
         */
        fun buildAuthenticatedWebViewUri(
            config: ApplicationConfig,
            url: String? = null,
            confirmationUrl: String? = null,
        ): Uri =
            Uri
                .Builder()
                .scheme(config.scheme)
                .authority("hottest100")
                .path("/authenticatedWebView")
                .apply { if (url != null) appendQueryParameter("url", url) }
                .apply { if (confirmationUrl != null) appendQueryParameter("confirmation_url", confirmationUrl) }
                .build()
    }
}
