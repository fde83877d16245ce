/*
 * Reuses the privacy policy screen inside the song request flow. It hides the inherited toolbar
 * once the view exists and forces the view's top padding to zero on each resume and inset pass.
 */
package au.net.rentatia.triplej.songrequest.features.request

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import au.net.rentatia.triplej.settings.fragments.PrivacyPolicyFragment
import unnamed.R

class SongRequestPrivacyPolicyFragment : PrivacyPolicyFragment() {

	override fun onResume() {
		super.onResume()
		// drop the top padding now and whenever window insets are applied
		val v = view ?: return
		v.setPadding(v.paddingLeft, 0, v.paddingRight, v.paddingBottom)
		// The listener repeats the reset each time insets arrive and returns them unchanged.
		ViewCompat.setOnApplyWindowInsetsListener(v) { insetView, insets ->
			insetView.setPadding(insetView.paddingLeft, 0, insetView.paddingRight, insetView.paddingBottom)
			insets
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		//hide the original toolbar
		val toolbar: View = view.findViewById(R.id.toolbar)
		toolbar.visibility = View.GONE
	}
}
