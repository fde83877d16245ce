/*
 * Thanks screen of the guest-selector flow. It hands its toolbar, close button, title, graphic,
 * app bar, content container and analytics screen to GuestSelectorThanksBaseFragment. Every view
 * comes from the binding inflated in onCreateView, and no view model is bound to this layout.
 */
package au.net.rentatia.triplej.songrequest.features.guestselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.GuestSelectorScreens
import unnamed.R
import unnamed.ScreenInfo
import unnamed.ThanksFragmentBinding

class GuestSelectorThanksFragment : GuestSelectorThanksBaseFragment() {

    /**
     * Set in onCreateView; the view getters throw if called earlier.
     */
    private lateinit var binding: ThanksFragmentBinding;

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getToolbarGroup(): ViewGroup {
        return binding.toolbarGroup
    }

    override fun getCloseButton(): MaterialButton {
        return binding.closeButton
    }

    /**
     * Same title as the first-request form, so the flow keeps one heading.
     */
    override fun getTitleResId(): Int {
        return R.string.guest_selector_form_title
    }

    override fun getHeadingGraphic(): View {
        return binding.headingGraphic
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_selector_thanks, container, false);

        binding.lifecycleOwner = this
        return binding.root
    }

    override fun getAppBar(): AppBarLayout {
        return binding.appbar
    }

    override fun getContentContainer(): ViewGroup {
        return binding.content
    }

    override fun getAnalyticsPage(): ScreenInfo {
        return GuestSelectorScreens.thanks
    }
}
