/*
 * Shows the first song-request form of the requestival flow on top of RequestivalFormFragment. It
 * inflates the data-bound layout, binds the activity-scoped SongRequestViewModel, and answers the
 * base class's getters with binding views, resource ids, the next-step direction and the current
 * field errors. The layout and getViewModel see the same activity-shared instance, so form state
 * is shared across that activity's fragments.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.RequestivalFirstRequestBinding
import unnamed.RequestivalScreens
import unnamed.ScreenInfo
import unnamed.SongRequestViewModel

class RequestivalFirstRequestFragment : RequestivalFormFragment() {

    /**
     * Because it is activity-scoped, other fragments in the same activity share this instance and
     * its form input.
     */
    private val requestViewModel: SongRequestViewModel by activityViewModels()

    private lateinit var binding: RequestivalFirstRequestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_requestival_first_request,
            container,
            false
        )

        // Goes through getViewModel rather than the delegate, so the layout and the base class
        // both get whatever that getter returns.
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun getAppBar(): AppBarLayout = binding.appbar
    override fun getContentContainer(): ViewGroup = binding.content
    override fun getToolbarGroup(): ViewGroup = binding.toolbarGroup
    override fun getToolbar(): Toolbar = binding.toolbar
    override fun getHeadingGraphic(): View = binding.headingGraphic
    override fun getTitleResId(): Int = R.string.requestival_form_title
    override fun getLayoutResId(): Int =  R.id.requestivalFirstRequestFragment
    override fun getErrorBanner(): ErrorBannerView = binding.errorBannerView
    override fun getFormContainer(): ScrollView = binding.formContainer
    override fun getNextButton(): MaterialButton = binding.nextButton
    override fun getNextAction(): NavDirections = RequestivalFirstRequestDirections.toNextStep()
    /**
     * Built anew on each call. It pairs the title, artist and reason field views with the current
     * value of each field's error message, so the result reflects errors at call time.
     */
    override fun getFormFields(): List<Pair<Int?, View>> = listOf(
        getViewModel().titleErrorState.errorMessage.value to binding.fieldTitle,
        getViewModel().artistErrorState.errorMessage.value to binding.fieldArtist,
        getViewModel().reasonErrorState.errorMessage.value to binding.fieldReason
    )
    override fun getViewModel(): SongRequestViewModel = requestViewModel
    override fun getAnalyticsTracker(): ScreenInfo = RequestivalScreens.FIRST_REQUEST

}
