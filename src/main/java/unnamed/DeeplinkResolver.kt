/*
 * Turns an incoming Uri into a DeepLinkState, or null when nothing matches. A link wrapped in the
 * configured query parameter is unwrapped first. The result is then checked in a fixed order:
 * app-scheme hosts, then the broadcaster's web paths, then browser-allowed hosts, then any
 * remaining http link. The first match returns, so moving a check changes which destination wins.
 * appendDefaultParams supplies the client and platform query values for both Browser results.
 */
package unnamed

import android.content.Context
import android.net.Uri
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig

class DeeplinkResolver(
        private val applicationConfig: ApplicationConfig,
        private val remoteConfig: TripleJRemoteConfig,
        private val screenAnalyticsController: AnalyticsTracker
) {

    fun resolve(context: Context, initialUri: Uri?): DeepLinkState? {
        if (initialUri != null) {
            val deeplinkUri: Uri
            // A missing or blank parameter means the Uri is the link itself; otherwise the
            // parameter value is parsed as the real link. Only one level is unwrapped.
            if (initialUri.getQueryParameter(applicationConfig.deeplinkParameterName()).isNullOrBlank()) {
                deeplinkUri = initialUri
            } else {
                deeplinkUri = Uri.parse(initialUri.getQueryParameter(applicationConfig.deeplinkParameterName()))
            }
            // An app-scheme link that matches none of the branches below continues on to the http
            // checks after this block.
            if (deeplinkUri.getScheme() == applicationConfig.deeplinkScheme()) {
                if (deeplinkUri.host == "feature") {
                    // The event name embeds the whole Uri string, so each distinct link records
                    // its own event.
                    screenAnalyticsController.trackEvent("deeplink_assistant_$deeplinkUri", ModuleProperty.CLICKED)
                    return MediaUrlResolver.resolveFeatureUri(deeplinkUri)
                }
                if (deeplinkUri.host == "play") {
                    screenAnalyticsController.trackEvent("deeplink_assistant_$deeplinkUri", ModuleProperty.CLICKED)
                    return MediaUrlResolver.resolveContentUri(context, deeplinkUri)
                }
                // Uri equality here needs the whole built score-card Uri to match, query included.
                if (deeplinkUri == Hottest100Destination.buildScoreCardUri(applicationConfig)) {
                    return DeepLinkState.Internal(Hottest100Destination(deeplinkUri))
                }
                // Compares only host and path, so any query on the authenticated web view link is
                // accepted and passed through in the destination.
                if (deeplinkUri.host == Hottest100Destination.buildAuthenticatedWebViewUri(
                                applicationConfig).host && deeplinkUri.path == Hottest100Destination.buildAuthenticatedWebViewUri(
                                applicationConfig).path) {
                    return DeepLinkState.Internal(Hottest100Destination(deeplinkUri))
                }
                if (deeplinkUri.host == "chromecustomtab") {
                    // The target must be an http link whose host is in allowedHosts; otherwise
                    // this branch returns nothing and the later checks run.
                    if (!deeplinkUri.getQueryParameter("uri").isNullOrBlank()) {
                        val targetUri = Uri.parse(deeplinkUri.getQueryParameter("uri"))
                        if (MediaUrlResolver.isHttpUrl(targetUri) && MediaUrlResolver.allowedHosts.contains(
                                        targetUri.host)) {
                            val uri = appendDefaultParams(targetUri)
                            return DeepLinkState.Browser(uri)
                        }
                    }
                }
                // An unresolved radio path falls through. An ondemand path below always returns,
                // defaulting to OnDemandHomeDestination.
                if (deeplinkUri.host == "radio") {
                    val route = MediaUrlResolver.resolveSingleSegmentPath(deeplinkUri.pathSegments)
                    if (route != null) {
                        return route
                    }
                }
                if (deeplinkUri.host == "ondemand") {
                    val route = MediaUrlResolver.resolveGeneralPath(deeplinkUri.pathSegments,
                            remoteConfig)
                    return route ?: DeepLinkState.Internal(OnDemandHomeDestination)
                }
                if (deeplinkUri.host == "settings") {
                    // An exact match to SettingsDestination's Uri wins first; any unrecognised
                    // settings path opens SettingsHomeDestination, so the settings host always
                    // returns.
                    return if (deeplinkUri == SettingsDestination(applicationConfig).uri) {
                        DeepLinkState.Internal(SettingsDestination(applicationConfig))
                    } else if (deeplinkUri.path == "/push_notifications") {
                        DeepLinkState.Internal(PushNotificationSettingsDestination)
                    } else if (deeplinkUri.path == "/oss_licenses") {
                        DeepLinkState.Internal(OssLicensesDestination)
                    } else {
                        DeepLinkState.Internal(SettingsHomeDestination)
                    }
                }
                // When a feature flag is off, a matching link is not resolved here and falls
                // through to the later checks.
                if (remoteConfig.songRequestFeatureEnabled && deeplinkUri == SongRequestDestination.buildDeeplink(
                                applicationConfig)) {
                    return DeepLinkState.Internal(SongRequestDestination(deeplinkUri))
                }
                if (remoteConfig.guestSelectorFeatureEnabled && deeplinkUri == GuestSelectorDestination.buildUri(
                                applicationConfig)) {
                    return DeepLinkState.Internal(GuestSelectorDestination(deeplinkUri))
                }
            }

            // On the broadcaster host a last path segment equal to the literal opens RadioFeature.
            // Otherwise resolveTripleJPath is tried, and then the request path.
            if (MediaUrlResolver.isHttpUrl(deeplinkUri) && deeplinkUri.host == "www.broadcaster.example") {
                if (deeplinkUri.pathSegments.lastOrNull() == "triplej") {
                    return DeepLinkState.Internal(RadioFeature())
                }

                val resolvedUri = MediaUrlResolver.resolveTripleJPath(deeplinkUri.pathSegments,
                        remoteConfig)
                if (resolvedUri != null) {
                    return resolvedUri
                }

                // This path opens SongRequestDestination without checking
                // songRequestFeatureEnabled, unlike the app-scheme branch above.
                if (deeplinkUri.pathSegments.firstOrNull() == "triplej" && deeplinkUri.pathSegments.getOrNull(
                                1) == "requestival") {
                    return DeepLinkState.Internal(SongRequestDestination(
                            SongRequestDestination.buildDeeplink(applicationConfig)))
                }
            }

            // Allowed hosts open with default params. Other HTTP hosts become DeepLinkState.Custom,
            // except webHost, which yields null.
            if (MediaUrlResolver.isHttpUrl(deeplinkUri) && MediaUrlResolver.allowedHosts.contains(
                            deeplinkUri.host)) {
                val uri = appendDefaultParams(deeplinkUri)
                return DeepLinkState.Browser(uri)
            }

            // Links on the app's own webHost return nothing here and reach the final null.
            if (MediaUrlResolver.isHttpUrl(deeplinkUri) && deeplinkUri.host != applicationConfig.webHost()) {
                return DeepLinkState.Custom(deeplinkUri)
            }
        }
        // Reached for a null Uri and for any link that no branch claimed.
        return null
    }

    fun appendDefaultParams(deeplinkUri: Uri): Uri {
        val builder = deeplinkUri.buildUpon()
        if (deeplinkUri.getQueryParameter("client").isNullOrBlank()) {
            builder.appendQueryParameter("client", "app")
        }
        if (deeplinkUri.getQueryParameter("platform").isNullOrBlank()) {
            builder.appendQueryParameter("platform", "android")
        }
        return builder.build()
    }
}
