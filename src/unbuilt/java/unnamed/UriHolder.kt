/*
 * Cache body of the UriBody kind that carries an Android Uri.
 */
package unnamed

import android.net.Uri

class UriHolder(val uri: Uri) : CacheBody.UriBody()
