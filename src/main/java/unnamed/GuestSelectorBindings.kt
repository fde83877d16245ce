/*
 * View holders for two guest selector form screens and the thanks screen. Each finds its views
 * once, when it is constructed, and bind wires them to the FormViewModel held in viewModel through
 * the banner, text and choice helpers of RequestivalScreenBinding. The view model must be assigned
 * before bind runs, or bind does nothing.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/**
 * fragment_guest_selector_first_request: the nomination (the nominee's details, an email and a
 * song).
 */
class FormBindingBase(root: View) : RequestivalScreenBinding(root) {
    /**
     * Views are looked up once, from the root passed to the constructor.
     */
    val errorBannerView: ErrorBannerView = find(R.id.error_banner_view)
    val formContainer: ScrollView = find(R.id.form_container)
    val firstNameLayout: TextInputLayout = find(R.id.first_name_layout)
    val lastNameLayout: TextInputLayout = find(R.id.last_name_layout)
    val birthYearLayout: Spinner = find(R.id.field_birthyear)
    val locationLayout: TextInputLayout = find(R.id.location_layout)
    val emailLayout: TextInputLayout = find(R.id.email_layout)
    val songTitleLayout: TextInputLayout = find(R.id.field_title)
    val nextButton: MaterialButton = find(R.id.next_button)
    /**
     * Null until the screen assigns it; while it is null, bind skips all wiring.
     */
    var viewModel: FormViewModel? = null

    /**
     * Ties the error banner and each field to its input and error stream under the owner's
     * lifecycle. The birth year spinner gets its options from birthYears and its selection from
     * birthYearInput.
     */
    override fun bind(owner: LifecycleOwner) {
        val model = viewModel ?: return
        owner.banner(errorBannerView, model)
        owner.text(firstNameLayout, model.firstNameInput, model.firstNameError.errorMessage)
        owner.text(lastNameLayout, model.lastNameInput, model.lastNameError.errorMessage)
        owner.choice(birthYearLayout, model.birthYears, model.birthYearInput)
        owner.text(locationLayout, model.locationInput, model.locationError.errorMessage)
        owner.text(emailLayout, model.email, model.emailState.errorMessage)
        owner.text(songTitleLayout, model.songTitle, model.songTitleState.errorMessage)
    }
}

/**
 * fragment_guest_selector_user_details: the user's details and the send button.
 */
class GuestSelectorUserDetailsBinding(root: View) : RequestivalScreenBinding(root) {
    val errorBannerView: ErrorBannerView = find(R.id.error_banner_view)
    val formContainer: ScrollView = find(R.id.form_container)
    val form: ViewGroup = find(R.id.form)
    val fieldFirstName: TextInputLayout = find(R.id.first_name_layout)
    val fieldLastName: TextInputLayout = find(R.id.last_name_layout)
    val fieldBirthyear: Spinner = find(R.id.field_birthyear)
    val fieldLocation: TextInputLayout = find(R.id.location_layout)
    val fieldState: Spinner = find(R.id.field_state)
    val fieldPhone: TextInputLayout = find(R.id.phone_layout)
    val infoPrivacy: TextView = find(R.id.info_privacy)
    val submitButton: MaterialButton = find(R.id.submit_button)
    /**
     * The same rule as the first screen applies: bind does nothing until this is set.
     */
    var viewModel: FormViewModel? = null

    /**
     * Wires the same name, birth year and location fields as the first screen, plus the state
     * spinner and the phone field. This screen has no email or song field, and bind leaves the
     * submit button unwired.
     */
    override fun bind(owner: LifecycleOwner) {
        val model = viewModel ?: return
        owner.banner(errorBannerView, model)
        owner.text(fieldFirstName, model.firstNameInput, model.firstNameError.errorMessage)
        owner.text(fieldLastName, model.lastNameInput, model.lastNameError.errorMessage)
        owner.choice(fieldBirthyear, model.birthYears, model.birthYearInput)
        owner.text(fieldLocation, model.locationInput, model.locationError.errorMessage)
        owner.choice(fieldState, model.birthYearOptions, model.stateInput)
        owner.text(fieldPhone, model.phoneInput, model.phoneError.errorMessage)
    }
}

/**
 * fragment_guest_selector_thanks: the nomination is in.
 */
class ThanksFragmentBinding(root: View) : RequestivalScreenBinding(root) {
    val closeButton: MaterialButton = find(R.id.close_button)

    /**
     * No model is bound here, so bind does nothing and closeButton gets no listener from this
     * class.
     */
    override fun bind(owner: LifecycleOwner) = Unit
}
