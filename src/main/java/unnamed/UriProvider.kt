/*
 * Base navigation type whose subclasses must supply a Uri.
 */
package unnamed

import android.net.Uri

abstract class UriProvider : BaseNavigation() {

    abstract val uri: Uri
}
