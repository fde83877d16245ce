/*
 * An observer whose callback ignores every RequestType value it is given.
 */
package au.net.rentatia.triplej.songrequest.features.request

import androidx.lifecycle.Observer
import unnamed.RequestType

object NoOpTypeObserver : Observer<RequestType> {
    override fun onChanged(t: RequestType?) {
        // no-op
    }
}
