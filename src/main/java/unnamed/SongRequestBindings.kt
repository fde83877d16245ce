/*
 * Binds the song request screens' views to their view models through LiveData. Each subclass looks
 * its views up by id at construction. When a lifecycle owner is first set, bind wires every form
 * field to its value in both directions, along with its error text and the shared error banner.
 * The base class meets the ViewDataBinding contract with empty methods, so all updates flow
 * through these observers and listeners. The view model must be assigned before setLifecycleOwner,
 * because bind reads it once and returns if it is null.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/**
 * Bindings of the song request's layouts (the data-binding compiler's output for their
 * expressions): each form field is bound both ways to its view model value, and its layout shows
 * the field's error. The expressions are bound once the lifecycle owner is set.
 */
abstract class SongRequestBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * Limits bind to one run; a second run would add a second set of observers and listeners.
     */
    private var bound = false

    init {
        // Tags the root so that DataBindingUtil.getBinding can find this binding from the view.
        setRootTag(root)
    }

    protected abstract fun bind(owner: LifecycleOwner)

    /**
     * Binds only on the first non-null owner; clearing the owner or setting another one later
     * binds nothing more.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        if (lifecycleOwner != null && !bound) {
            bound = true
            bind(lifecycleOwner)
        }
    }

    /**
     * Throws at construction if the layout lacks the id, rather than leaving a null view.
     */
    protected fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!

    protected fun LifecycleOwner.text(layout: TextInputLayout, value: MutableLiveData<String>, error: LiveData<Int?>?) {
        val field = layout.editText as EditText
        // Writes only when the text differs, so the watcher's write-back doesn't loop and the
        // cursor isn't reset on each keystroke. A null value counts as empty text.
        value.observe(this) { if (field.text.toString() != (it ?: "")) field.setText(it) }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Skips equal values, so text set by the observer above doesn't write the same
                // value back.
                if (value.value != s.toString()) value.value = s.toString()
            }
        })
        // The error holds a string resource id, and null clears the layout's error.
        error?.observe(this) { layout.error = it?.let { id -> layout.context.getString(id) } }
    }

    protected fun LifecycleOwner.choice(spinner: Spinner, options: List<String>, value: MutableLiveData<Int>) {
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, options)
        // The value is an index into options, and null leaves the spinner's selection as it is.
        value.observe(this) { if (it != null && spinner.selectedItemPosition != it) spinner.setSelection(it) }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The equality check stops a selection made by the observer from writing the same
                // index back.
                if (value.value != position) value.value = position
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    protected fun LifecycleOwner.checked(box: CheckBox, value: MutableLiveData<Boolean>, error: LiveData<Int?>) {
        // Compares before setting, so a value written back by the listener below ends here without
        // another change. A null value unchecks the box.
        value.observe(this) { if (box.isChecked != it) box.isChecked = it == true }
        box.setOnCheckedChangeListener { _, isChecked -> value.value = isChecked }
        error.observe(this) { box.error = it?.let { id -> box.context.getString(id) } }
    }

    /**
     * The error banner shows while the user's details or the send have failed.
     */
    protected fun LifecycleOwner.banner(view: View, model: BaseSongRequestViewModel) {
        val update = Observer<Boolean> {
            // Reads both flags' current values on each change, so the banner shows while either
            // one is true, whichever of them changed.
            view.visibility = if (model.isErrorState.value == true || model.isSubmitErrorState.value == true) View.VISIBLE else View.GONE
        }
        model.isErrorState.observe(this, update)
        model.isSubmitErrorState.observe(this, update)
    }

    /**
     * These overrides leave ViewDataBinding's own binding machinery empty; updates come only from
     * the observers set up in bind.
     */
    override fun invalidateAll() = Unit
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() = Unit
}

/**
 * activity_song_request: the journey's navigation host, with the loading indicator while the user's
 * details load.
 */
class SongRequestActivityBinding(root: View) : SongRequestBinding(root) {
    val container: ViewGroup = find(R.id.container)
    private val loading: View = find(R.id.loading)
    /**
     * Must be set before the lifecycle owner; if it is null then, the loading indicator is never
     * bound.
     */
    var viewModel: BaseSongRequestViewModel? = null

    override fun bind(owner: LifecycleOwner) {
        viewModel?.isLoadingState?.observe(owner) { loading.visibility = if (it) View.VISIBLE else View.GONE }
    }
}

/**
 * The parts every Requestival screen has: the toolbar in its group, the content and the heading.
 */
abstract class RequestivalScreenBinding(root: View) : SongRequestBinding(root) {
    /**
     * Every Requestival screen layout must have all five ids, or find throws at construction.
     */
    val appbar: AppBarLayout = find(R.id.appbar)
    val toolbarGroup: ViewGroup = find(R.id.toolbar_group)
    val toolbar: Toolbar = find(R.id.toolbar)
    val content: ViewGroup = find(R.id.content)
    val headingGraphic: View = find(R.id.heading_graphic)
}

/**
 * fragment_requestival_first_request: the song, the artist and the reason.
 */
class RequestivalFirstRequestBinding(root: View) : RequestivalScreenBinding(root) {
    val errorBannerView: ErrorBannerView = find(R.id.error_banner_view)
    val formContainer: ScrollView = find(R.id.form_container)
    val fieldTitle: TextInputLayout = find(R.id.field_title)
    val fieldArtist: TextInputLayout = find(R.id.field_artist)
    val fieldReason: TextInputLayout = find(R.id.field_reason)
    val nextButton: MaterialButton = find(R.id.next_button)
    var viewModel: SongRequestViewModel? = null

    override fun bind(owner: LifecycleOwner) {
        // Without a view model nothing is bound, and bind won't run again for one assigned later.
        val model = viewModel ?: return
        owner.banner(errorBannerView, model)
        owner.text(fieldTitle, model.titleState, model.titleErrorState.errorMessage)
        owner.text(fieldArtist, model.artistState, model.artistErrorState.errorMessage)
        owner.text(fieldReason, model.reasonState, model.reasonErrorState.errorMessage)
    }
}

/**
 * fragment_requestival_user_details: the requester's details, the terms and the send button.
 */
class FragmentRequestivalUserDetailsBinding(root: View) : RequestivalScreenBinding(root) {
    val errorBannerView: ErrorBannerView = find(R.id.error_banner_view)
    val formContainer: ScrollView = find(R.id.form_container)
    val form: ViewGroup = find(R.id.form)
    val firstNameLayout: TextInputLayout = find(R.id.first_name_layout)
    val lastNameLayout: TextInputLayout = find(R.id.last_name_layout)
    val phoneHint: TextView = find(R.id.phone_hint)
    val phoneLayout: TextInputLayout = find(R.id.phone_layout)
    val locationLayout: TextInputLayout = find(R.id.location_layout)
    val fieldState: Spinner = find(R.id.field_state)
    val fieldBirthyear: Spinner = find(R.id.field_birthyear)
    val fieldTerms: CheckBox = find(R.id.field_terms)
    val infoPrivacy: TextView = find(R.id.info_privacy)
    val submitButton: MaterialButton = find(R.id.submit_button)
    var viewModel: SongRequestViewModel? = null

    override fun bind(owner: LifecycleOwner) {
        val model = viewModel ?: return
        owner.banner(errorBannerView, model)
        owner.text(firstNameLayout, model.firstNameInput, model.firstNameError.errorMessage)
        owner.text(lastNameLayout, model.lastNameInput, model.lastNameError.errorMessage)
        owner.text(phoneLayout, model.phoneInput, model.phoneError.errorMessage)
        owner.text(locationLayout, model.locationInput, model.locationError.errorMessage)
        // Both spinners store a position in their option list, not the chosen text.
        owner.choice(fieldState, model.birthYearOptions, model.stateInput)
        owner.choice(fieldBirthyear, model.birthYears, model.birthYearInput)
        owner.checked(fieldTerms, model.termsAcceptedState, model.termsErrorState.errorMessage)
    }
}

/**
 * fragment_requestival_subsequent_request: a request from a user who has sent one on an earlier
 * day, sent from this one form.
 */
class FragmentRequestivalSubsequentRequestBinding(root: View) : RequestivalScreenBinding(root) {
    val errorBannerView: ErrorBannerView = find(R.id.error_banner_view)
    val formContainer: ScrollView = find(R.id.form_container)
    val heading: TextView = find(R.id.heading)
    val titleLayout: TextInputLayout = find(R.id.title_layout)
    val artistLayout: TextInputLayout = find(R.id.artist_layout)
    val reasonLayout: TextInputLayout = find(R.id.reason_layout)
    val phoneLabel: TextView = find(R.id.phone_label)
    val phoneLayout: TextInputLayout = find(R.id.phone_layout)
    val fieldTerms: CheckBox = find(R.id.field_terms)
    val infoPrivacy: TextView = find(R.id.info_privacy)
    val submitButton: MaterialButton = find(R.id.submit_button)
    var viewModel: SongRequestViewModel? = null

    override fun bind(owner: LifecycleOwner) {
        // Uses the same view model values as the first request and user details forms for the
        // title, artist, reason, phone and terms fields.
        val model = viewModel ?: return
        owner.banner(errorBannerView, model)
        owner.text(titleLayout, model.titleState, model.titleErrorState.errorMessage)
        owner.text(artistLayout, model.artistState, model.artistErrorState.errorMessage)
        owner.text(reasonLayout, model.reasonState, model.reasonErrorState.errorMessage)
        owner.text(phoneLayout, model.phoneInput, model.phoneError.errorMessage)
        owner.checked(fieldTerms, model.termsAcceptedState, model.termsErrorState.errorMessage)
    }
}

/**
 * fragment_requestival_already_requested: today's request has been sent.
 */
class RequestivalAlreadyRequestedBinding(root: View) : RequestivalScreenBinding(root) {
    val closeButton: MaterialButton = find(R.id.close_button)

    override fun bind(owner: LifecycleOwner) = Unit
}

/**
 * fragment_requestival_share_request: the request's card (song and artist) to share.
 */
class ShareRequestBinding(root: View) : SongRequestBinding(root) {
    val toolbarGroup: ViewGroup = find(R.id.toolbar_group)
    val toolbar: Toolbar = find(R.id.toolbar)
    val shareContent: ViewGroup = find(R.id.share_content)
    val shareButton: MaterialButton = find(R.id.share_button)
    private val requestedTitle: TextView = find(R.id.requestedTitle)
    private val requestedArtist: TextView = find(R.id.requestedArtist)

    /**
     * Copies the title and artist once, when the view model is assigned; later changes to those
     * values don't reach the card.
     */
    var viewModel: SongRequestViewModel? = null
        set(value) {
            field = value
            requestedTitle.text = value?.titleState?.value
            requestedArtist.text = value?.artistState?.value
        }

    /**
     * Nothing is observed, since the setter above fills the card.
     */
    override fun bind(owner: LifecycleOwner) = Unit
}
