/*
 * A second Boolean observer that does nothing when values arrive.
 */
package au.net.rentatia.triplej.songrequest.features.request

import androidx.lifecycle.Observer

object NoOpBooleanObserverTwo : Observer<Boolean> {
    override fun onChanged(value: Boolean) {}
}
