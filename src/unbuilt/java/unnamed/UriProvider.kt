package unnamed

import androidx.navigation.Navigation
import android.net.Uri

/**
 * A Navigation whose subclasses must each supply a Uri.
 */
abstract class UriProvider : Navigation() {

    abstract val uri: Uri
}
