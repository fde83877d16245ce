package unnamed

import android.net.Uri

/**
 * The app's web page of an article, under the configured web base URL.
 */
fun articleUrlFromId(applicationConfig: ApplicationConfig, articleId: String): String =
    Uri.parse(applicationConfig.webBaseUrl).buildUpon().appendPath(articleId).build().toString()

/**
 * The app's web page of the article a canonical link points at: the link's last path segment is
 * the article's id. Null when the link has no path.
 */
fun articleUrlFromCanonical(canonicalUrl: String, applicationConfig: ApplicationConfig): String? =
    Uri.parse(canonicalUrl.removeSuffix("/")).lastPathSegment?.let { articleUrlFromId(applicationConfig, it) }
