/*
 * Supplies the requestival user details form to the SongRequestFragment2 base class by answering
 * its overridden hooks with the view model, the next navigation step, fixed resource IDs and views
 * from a data-bound layout. The layout is inflated in onCreateView and given the activity-scoped
 * view model. After that, each view hook simply returns a child of that binding. Field error
 * messages are read from the view model, and one observer keeps the phone field's error state and
 * hint text in step with showArtistState.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.DrawableResourceIds3
import unnamed.FragmentRequestivalUserDetailsBinding
import unnamed.LayoutIds
import unnamed.RequestivalScreens
import unnamed.SongRequestFragment2
import unnamed.ScreenInfo
import unnamed.SongRequestViewModel
import unnamed.StringResourceIds2
import unnamed.ViewIds6

class RequestivalUserDetailsFragment : SongRequestFragment2() {
    /**
     * Renaming the getter keeps the generated JVM method from clashing with the overridden
     * getViewModel(). activityViewModels scopes the instance to the host activity, so fragments in
     * that activity share the same form state.
     */
    @get:JvmName("songRequestViewModel")
    private val viewModel: SongRequestViewModel by activityViewModels()

    override fun getViewModel(): SongRequestViewModel = viewModel

    /**
     * A new action from user details to the share request screen is built on each call.
     */
    override fun getNextDirection(): NavDirections = UserDetailsDirections.createDirections()

    override fun getAnalyticsTracker(): ScreenInfo = RequestivalScreens.userDetails()

    // Pairs each field's current error message with the view that displays it
    override fun getValidatedFields(): List<Pair<Int?, View>> = listOf(
        viewModel.firstNameError.errorMessage.value to binding.firstNameLayout,
        viewModel.locationError.errorMessage.value to binding.locationLayout,
        viewModel.birthYearError.errorMessage.value to binding.fieldBirthyear,
        viewModel.lastNameError.errorMessage.value to binding.lastNameLayout,
        viewModel.phoneError.errorMessage.value to binding.phoneLayout,
    )

    /**
     * This is set in onCreateView. Every view hook below reads it, so calling one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRequestivalUserDetailsBinding

    override fun getDestinationId(): Int = ViewIds6.requestivalUserDetailsFragment

    override fun getTitleResId(): Int = StringResourceIds2.requestival_form_title

    override fun getSpinnerBackgroundResId(): Int = DrawableResourceIds3.song_request_spinner_background

    override fun getSpinnerActiveBackgroundResId(): Int = DrawableResourceIds3.song_request_spinner_background_active

    override fun getSpinnerErrorBackgroundResId(): Int = DrawableResourceIds3.song_request_spinner_background_error

    override fun getFormContainer(): ScrollView = binding.formContainer

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getToolbarGroup(): ViewGroup = binding.toolbarGroup

    override fun getSubmitButton(): MaterialButton = binding.submitButton

    override fun getInfoPrivacyView(): TextView = binding.infoPrivacy

    override fun getAppBar(): AppBarLayout = binding.appbar

    override fun getContentContainer(): ViewGroup = binding.content

    override fun getErrorBannerView(): ErrorBannerView = binding.errorBannerView

    override fun getForm(): ViewGroup = binding.form

    override fun getHeadingGraphic(): View = binding.headingGraphic

    /**
     * This same spinner is also the birth year error target in getValidatedFields.
     */
    override fun getBirthyearSpinner(): Spinner = binding.fieldBirthyear

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentRequestivalUserDetailsBinding>(
        inflater,
        LayoutIds.fragment_requestival_user_details,
        container,
        false
    ).also {
        // The binding is stored before the root is returned so the hooks work once the view
        // exists. attachToRoot is false because the fragment manager attaches the view itself.
        binding = it
        it.viewModel = viewModel
        // This lets LiveData expressions in the layout update while this fragment is active.
        it.setLifecycleOwner(this)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view lifecycle drops the observer when the view is destroyed. A true
        // value enables the phone layout's error state and shows the required-number hint, while
        // false restores the plain hint.
        viewModel.showArtistState.observe (viewLifecycleOwner) { phoneNumberError ->
            binding.phoneLayout.isErrorEnabled = phoneNumberError

            if (phoneNumberError) {
                binding.phoneHint.text = getString(StringResourceIds2.song_request_field_phone_number_required)
            } else {
                binding.phoneHint.text = getString(StringResourceIds2.song_request_field_phone_number)
            }
        }
    }
}
