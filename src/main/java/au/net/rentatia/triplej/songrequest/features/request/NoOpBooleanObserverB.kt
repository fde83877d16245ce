/*
 * An observer that ignores each nullable Boolean it receives, performing no action.
 */
package au.net.rentatia.triplej.songrequest.features.request

import androidx.lifecycle.Observer

object NoOpBooleanObserverB : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        // no-op
    }
}
