/*
 * Supplies the user-details form screen to GuestSelectorBaseFragment. It inflates the data-bound
 * layout, binds the activity-scoped FormViewModel to it, and answers the overridden properties
 * with views from the binding or resource ids. Submitting uses the guest selector direction. Most
 * properties are getters that read binding, so they only work after onCreateView has assigned it.
 */
package au.net.rentatia.triplej.songrequest.features.guestselector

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
import au.net.rentatia.triplej.songrequest.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.FormViewModel
import unnamed.GuestSelectorScreens
import unnamed.GuestSelectorUserDetailsBinding
import unnamed.ScreenInfo

class GuestSelectorUserDetailsFragment : GuestSelectorBaseFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance, and the
     * form input outlives this fragment's view.
     */
    override val viewModel: FormViewModel by activityViewModels()

    override val toolbar: Toolbar get() = binding.toolbar
    override val toolbarGroup: ViewGroup get() = binding.toolbarGroup
    override val appBar: AppBarLayout get() = binding.appbar
    override val contentContainer: ViewGroup get() = binding.content
    override val titleResId: Int get() = R.string.guest_selector_form_title
    override val headingGraphic: View get() = binding.headingGraphic
    override val layoutResId: Int get() = R.id.guestSelectorUserDetailsFragment
    override val formContainer: ScrollView get() = binding.formContainer
    override val privacyInfo: TextView get() = binding.infoPrivacy
    override val birthyearSpinner: Spinner get() = binding.fieldBirthyear
    override val formLayout: ViewGroup get() = binding.form
    /**
     * Rebuilt on each read, so it reflects the errors present at that moment. Each field view is
     * paired with the current value of that field's error message, in form order: first name, last
     * name, birth year, location, phone.
     */
    override val formFields: List<Pair<Int?, View>> get() = listOf(
        viewModel.firstNameError.errorMessage.value to binding.fieldFirstName,
        viewModel.lastNameError.errorMessage.value to binding.fieldLastName,
        viewModel.birthYearError.errorMessage.value to binding.fieldBirthyear,
        viewModel.locationError.errorMessage.value to binding.fieldLocation,
        viewModel.phoneError.errorMessage.value to binding.fieldPhone
    )
    override val errorBanner: ErrorBannerView get() = binding.errorBannerView
    override val spinnerBackground: Int get() = R.drawable.guest_selector_spinner_background
    override val spinnerBackgroundActive: Int get() = R.drawable.guest_selector_spinner_background_active
    override val spinnerBackgroundError: Int get() = R.drawable.guest_selector_spinner_background_error
    override val submitButton: MaterialButton get() = binding.submitButton
    override val submitAction: NavDirections get() = GuestSelectorDirections.toGuestSelector()
    override val analyticsTracker: ScreenInfo get() = GuestSelectorScreens.formUserDetails

    /**
     * Assigned only in onCreateView. Reading it, or any property above that goes through it,
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: GuestSelectorUserDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_guest_selector_user_details,
            container,
            false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, data-bound LiveData in the view model would not push updates
        // into the views.
        binding.lifecycleOwner = this

        return binding.root
    }

}
