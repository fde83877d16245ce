package unnamed

import android.net.Uri

/**
 * The app's web page of an article, the one the On Demand lists open (MediaItemMapper's format).
 */
fun articleUrlFromId(applicationConfig: ApplicationConfig, articleId: String): String =
    String.format(urlFormat, articleId)

/**
 * The app's web page of the article a canonical link points at: the link's last path segment is
 * the article's id. Null when the link has no path.
 */
fun articleUrlFromCanonical(canonicalUrl: String, applicationConfig: ApplicationConfig): String? =
    Uri.parse(canonicalUrl.removeSuffix("/")).lastPathSegment?.let { articleUrlFromId(applicationConfig, it) }
