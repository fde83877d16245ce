/*
 * An observer that discards every nullable String delivered to it, doing nothing.
 */
package au.net.rentatia.triplej.songrequest.features.request

import androidx.lifecycle.Observer

object NoOpStringObserver : Observer<String?> {
    override fun onChanged(t: String?) {
        // no-op
    }
}
