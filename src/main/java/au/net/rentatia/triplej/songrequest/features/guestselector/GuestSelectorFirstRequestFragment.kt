/*
 * First form screen of the guest-selector flow. It supplies the views, title, analytics screen and
 * next destination that GuestSelectorFormFragment asks for through its getters. All of these come
 * from the binding created in onCreateView. Form state lives in the activity-scoped FormViewModel,
 * so it survives moving between screens of the flow.
 */
package au.net.rentatia.triplej.songrequest.features.guestselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.FirstSecondPair
import unnamed.FormBindingBase
import unnamed.FormViewModel
import unnamed.GuestSelectorScreens
import unnamed.R
import unnamed.ScreenInfo

class GuestSelectorFirstRequestFragment: GuestSelectorFormFragment() {

    /**
     * Assigned in onCreateView; any view getter called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FormBindingBase

    /**
     * Same store and type as the activity's viewModels(), so this is the activity's instance.
     */
    override val viewModel: FormViewModel by activityViewModels()

    override val fragmentId: Int
        get() = R.id.guestSelectorFirstRequestFragment

    override fun getAnalyticsPage(): ScreenInfo {
        return GuestSelectorScreens.formSongDetails
    }

    /**
     * After this form the flow moves on to the user-details step.
     */
    override fun getNavDestination(): NavDirections {
        return FirstRequestDirections.toUserDetails()
    }

    override fun getFormContainer(): ScrollView {
        return binding.formContainer
    }

    override fun getContentContainer(): ViewGroup {
        return binding.content
    }

    override fun getAppBar(): AppBarLayout {
        return binding.appbar
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getToolbarGroup(): ViewGroup {
        return binding.toolbarGroup
    }

    override fun getTitleResId(): Int {
        return R.string.guest_selector_form_title
    }

    override fun getHeadingGraphic(): View {
        return binding.headingGraphic
    }

    override fun getErrorBannerView() = binding.errorBannerView

    override fun getNextButton(): MaterialButton {
        return binding.nextButton
    }

    /**
     * Builds a new list on each call, reading each errorMessage value at that moment, so the
     * result is a snapshot and not kept up to date. Fields run in order from first name to song
     * title.
     */
    override fun getRequiredFields(): List<FirstSecondPair<Int?, View>> =
        listOf(
            FirstSecondPair(viewModel.firstNameError.errorMessage.value, binding.firstNameLayout),
            FirstSecondPair(viewModel.lastNameError.errorMessage.value, binding.lastNameLayout),
            FirstSecondPair(viewModel.birthYearError.errorMessage.value, binding.birthYearLayout),
            FirstSecondPair(viewModel.locationError.errorMessage.value, binding.locationLayout),
            FirstSecondPair(viewModel.emailState.errorMessage.value, binding.emailLayout),
            FirstSecondPair(viewModel.songTitleState.errorMessage.value, binding.songTitleLayout))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_selector_first_request, container, false)

        binding.viewModel = viewModel

        binding.lifecycleOwner = this

        return binding.root
    }
}
