/*
 * Privacy policy screen that hides the loading view once its view is created. Each onResume also
 * installs an insets listener on the root view, replacing any listener set there earlier.
 */
package au.net.rentatia.triplej.songrequest.features

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import unnamed.SongRequestBaseFragment

class SongRequestPrivacyPolicyFragment : SongRequestBaseFragment() {

    override fun onResume() {
        super.onResume()
        // Keep the top padding at zero, also whenever insets are applied.
        view?.let {
            it.updatePadding(top = 0)
            ViewCompat.setOnApplyWindowInsetsListener(it, Companion::removeTopInsetPadding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingView.visibility = View.GONE
    }

    companion object {
        /**
         * Returns the insets unconsumed so child views still get them.
         */
        private fun removeTopInsetPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            view.updatePadding(top = 0)
            return insets
        }
    }

}
