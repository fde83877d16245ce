/*
 * An observer of SongRequestFormState that does nothing with each new form state.
 */
package au.net.rentatia.triplej.songrequest.features.request

import androidx.lifecycle.Observer
import unnamed.SongRequestFormState

object NoOpStateObserver : Observer<SongRequestFormState> {
    override fun onChanged(value: SongRequestFormState) {}
}
