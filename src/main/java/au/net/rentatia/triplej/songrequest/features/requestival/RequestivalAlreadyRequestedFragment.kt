/*
 * Implements the already-requested screen of the requestival flow. It inflates its data-bound
 * layout and returns binding views and fixed ids from the getters RequestivalBaseFragment
 * overrides. Unlike the form screens, no view model is bound to the layout; only a lifecycle owner
 * is set. Every view getter reads binding, so none of them may be called before onCreateView.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import au.net.rentatia.triplej.songrequest.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.RequestivalAlreadyRequestedBinding
import unnamed.RequestivalScreens
import unnamed.ScreenInfo

class RequestivalAlreadyRequestedFragment : RequestivalBaseFragment() {

    override fun getToolbar(): Toolbar = binding.toolbar
    override fun getAppBar(): AppBarLayout = binding.appbar
    override fun getContentContainer(): ViewGroup = binding.content
    override fun getToolbarGroup(): ViewGroup = binding.toolbarGroup
    override fun getCloseButton(): MaterialButton = binding.closeButton
    override fun getTitleResId(): Int = R.string.requestival_form_title
    override fun getHeadingGraphic(): View = binding.headingGraphic
    override fun getAnalyticsTracker(): ScreenInfo = RequestivalScreens.ALREADY_REQUESTED

    /**
     * Assigned only in onCreateView; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RequestivalAlreadyRequestedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_requestival_already_requested,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

}
