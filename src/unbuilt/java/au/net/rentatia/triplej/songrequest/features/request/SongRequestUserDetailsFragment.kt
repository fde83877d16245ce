/*
 * Drives the song request user details form by binding its layout to an activity-scoped
 * SongRequestViewModel, reacting to that view model's LiveData and passing user actions back into
 * it. Tapping submit turns on field errors, then either submits or scrolls to the first field that
 * has an error. submitResult then either moves to the confirmation screen or shows a retry banner.
 * The state and birth year spinners share background logic across touch listeners, error observers
 * and a focus listener on the view tree, so the highlight follows the last touched spinner and
 * clears when focus moves. The collapsing app bar switches the toolbar title, up icon, heading
 * graphic and status bar appearance.
 */
package au.net.rentatia.triplej.songrequest.features.request

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import unnamed.AnalyticsAction
import unnamed.ErrorResource
import unnamed.FragmentSongRequestDetailsBinding
import unnamed.LoadingResource
import unnamed.R
import unnamed.ScreenAnalyticsController
import unnamed.SongRequestScreen
import unnamed.SongRequestUserDetailsFragmentDirections
import unnamed.SongRequestViewModel
import unnamed.SuccessResource
import unnamed.ViewModelFactory
import unnamed.applySystemWindowInsets
import unnamed.extractErrorMessage
import unnamed.h9
import unnamed.hq5
import unnamed.navigateSafe
import unnamed.setAppearanceLightStatusBars
import unnamed.setBottomDisregardInsetConsumptionRule
import unnamed.setFitsKeyboardInsetAsPadding

class SongRequestUserDetailsFragment : hq5() {
    /**
     * Field injection fills both lateinit properties, and they must be set before viewModel is
     * first read, or reading them throws.
     */
    @Inject lateinit var screenAnalyticsController: ScreenAnalyticsController
    @Inject lateinit var viewModelFactory: ViewModelFactory<SongRequestViewModel>

    // Navigation destination this fragment is shown as
    private val destinationId = R.id.userDetailsFragment

    /**
     * Because it is scoped to the activity, every fragment that asks the activity's provider for
     * this class gets the same instance and form state. lazy defers the lookup to its first use in
     * onCreateView.
     */
    private val viewModel: SongRequestViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SongRequestViewModel::class.java)
    }
    private lateinit var binding: FragmentSongRequestDetailsBinding

    /**
     * Picks the look of a spinner that is not active: true gives the error drawable and false the
     * plain one, so a spinner with an error keeps its error look when it loses the highlight.
     */
    private fun restingSpinnerBackground(hasError: Boolean) =
        if (hasError) R.drawable.song_request_spinner_background_error
        else R.drawable.song_request_spinner_background

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigning vm and a lifecycle owner lets the layout's binding expressions read the view
        // model's LiveData and refresh when it changes.
        binding = DataBindingUtil.inflate<FragmentSongRequestDetailsBinding>(inflater, R.layout.fragment_song_request_details, container, false).apply {
            vm = viewModel
            lifecycleOwner = this@SongRequestUserDetailsFragment
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only when the view is created.
        binding.toolbarGroup.applySystemWindowInsets()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.setFitsKeyboardInsetAsPadding()
        binding.content.setBottomDisregardInsetConsumptionRule()
        // The toolbar becomes the action bar, and its title starts empty to match the expanded app
        // bar; its navigation icon acts as back.
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = null
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        requireActivity().setAppearanceLightStatusBars(true)
        // Show the form title in the toolbar once the app bar is no longer fully expanded
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                if (verticalOffset == 0 && (requireActivity() as AppCompatActivity).supportActionBar?.title != null) {
                    (requireActivity() as AppCompatActivity).supportActionBar?.title = null
                    (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
                    // An offset of 0 is full expansion, and the title check limits this reset to
                    // the first callback after returning there, which restores the dark arrow, the
                    // heading graphic and the light status bar appearance.
                    binding.headingGraphic.visibility = View.VISIBLE
                    requireActivity().setAppearanceLightStatusBars(true)
                } else {
                    // Any non-zero offset means the bar has left full expansion, and comparing
                    // against the current title makes this run once per collapse: offsets of -10
                    // then -40 set the title at -10 only.
                    if (verticalOffset != 0 && (requireActivity() as AppCompatActivity).supportActionBar?.title
                        != getString(R.string.song_request_form_title)) {
                        (requireActivity() as AppCompatActivity).supportActionBar?.title =
                            getString(R.string.song_request_form_title)
                        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_light)
                        binding.headingGraphic.visibility = View.INVISIBLE
                        requireActivity().setAppearanceLightStatusBars(false)
                    }
                }
            })

        // Observing with listeners that ignore values keeps these LiveData active for the view's
        // lifetime, so anything that updates only while observed stays current.
        viewModel.showFieldErrors().observe(viewLifecycleOwner, NoOpBooleanObserver)
        viewModel.isSubmitting().observe(viewLifecycleOwner, NoOpBooleanObserverTwo)
        viewModel.formState().observe(viewLifecycleOwner, NoOpStateObserver)

        // Errors stay hidden on entry until the first submit tap sets this to true, and only
        // recreating the view resets it here.
        viewModel.showFieldErrors().value = false

        binding.buttonSubmit.setOnClickListener { view ->
            viewModel.showFieldErrors().value = true
            // A valid form submits; otherwise the first field with an error, in the order listed,
            // is scrolled into view. If firstName is fine but lastName and city have errors, the
            // scroll goes to fieldLastName. An invalid form with none of these errors set neither
            // submits nor scrolls.
            when {
                viewModel.isFormValid() -> viewModel.submitRequest(view.context)
                viewModel.firstName().error().value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldFirstName.top)
                viewModel.lastName().error().value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldLastName.top)
                viewModel.birthYear().error().value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldBirthyear.top)
                viewModel.city().error().value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldCity.top)
                viewModel.state().error().value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldState.top)
                viewModel.phoneNumber().error().value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldPhoneNumber.top)
            }
        }

        // These two observers keep each spinner's resting background in step with its current
        // error value.
        viewModel.state().error().observe(viewLifecycleOwner, Observer {
            if (it != null) binding.fieldState.background =
                h9.f(requireContext(), R.drawable.song_request_spinner_background_error)
            else binding.fieldState.background =
                h9.f(requireContext(), R.drawable.song_request_spinner_background)
        })
        viewModel.birthYear().error().observe(viewLifecycleOwner, Observer {
            if (it != null) binding.fieldBirthyear.background =
                h9.f(requireContext(), R.drawable.song_request_spinner_background_error)
            else binding.fieldBirthyear.background =
                h9.f(requireContext(), R.drawable.song_request_spinner_background)
        })
        // Take focus away from the text fields and highlight the touched spinner
        binding.fieldState.setOnTouchListener { view, motionEvent ->
            binding.formContainer.requestFocus()
            // This runs after the focus request above, so if focus moved, the focus listener has
            // already reset both spinners. Only ACTION_DOWN then sets the touched spinner to
            // active, or to error if it has one, while the other spinner goes back to resting.
            context?.let { mContext ->
                                if(motionEvent.action == MotionEvent.ACTION_DOWN) {
                    if (viewModel.state().error().value == null) {
                        view.background =
                            h9.f(mContext,
                                R.drawable.song_request_spinner_background_active
                            )
                    } else {
                        view.background =
                            h9.f(mContext,
                                R.drawable.song_request_spinner_background_error
                            )
                    }
                    binding.fieldBirthyear.background =
                        h9.f(mContext, restingSpinnerBackground(viewModel.birthYear().error().value != null))
                }
            }
            // Returning false leaves the event unconsumed, so the spinner still gets its normal
            // touch handling.
            false
        }

        // Mirrors the state spinner's listener with the two spinners swapped.
        binding.fieldBirthyear.setOnTouchListener { view, motionEvent ->
            binding.formContainer.requestFocus()
            context?.let { mContext ->
                                if(motionEvent.action == MotionEvent.ACTION_DOWN) {
                    if (viewModel.birthYear().error().value == null) {
                        view.background =
                            h9.f(mContext,
                                R.drawable.song_request_spinner_background_active
                            )
                    } else {
                        view.background =
                            h9.f(mContext,
                                R.drawable.song_request_spinner_background_error
                            )
                    }
                    binding.fieldState.background =
                        h9.f(mContext, restingSpinnerBackground(viewModel.state().error().value != null))
                }
            }
            false
        }

        // Any focus change in the view tree returns both spinners to their resting look, which
        // clears the active highlight left by a touch.
        val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            context?.let { mContext ->
                                binding.fieldState.background =
                    h9.f(mContext, restingSpinnerBackground(viewModel.state().error().value != null))
                binding.fieldBirthyear.background =
                    h9.f(mContext, restingSpinnerBackground(viewModel.birthYear().error().value != null))
            }
        }
        // By onDestroyView the view is already out of the window, so removal happens on detach.
        if (view.isAttachedToWindow) {
            // The attach callback fires only on later attaches, so a view that is already in the
            // window registers here.
            view.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Each reattach registers again, so every registration pairs with the removal on
                // detach.
                v.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
            }
        })

        // Logs the click before navigating to the privacy statement.
        binding.linkPrivacyStatement.setOnClickListener {
            screenAnalyticsController.trackEvent(
                "requestival_form_privacy_statement",
                AnalyticsAction.CLICKED
            )
            findNavController().navigateSafe(
                destinationId,
                SongRequestUserDetailsFragmentDirections.actionToPrivacyStatement()
            )
        }

        viewModel.isPhoneNumberRequired().observe(viewLifecycleOwner, Observer {
            // One flag drives helper text, error display, label wording and helper wording. When
            // the phone number is not required, error display is off and the helper text is
            // cleared.
            with(binding.fieldPhoneNumber) {
                isHelperTextEnabled = it
                isErrorEnabled = it
                if (it) {
                    binding.labelPhoneNumber.text =
                        getString(R.string.song_request_field_phone_number_required)
                    helperText = getString(R.string.song_request_field_helper_mandatory)
                } else {
                    binding.labelPhoneNumber.text =
                        getString(R.string.song_request_field_phone_number)
                    helperText = null
                }
            }
        })
        // Only errors need handling here, and the banner's retry fetches user info again. A
        // SongRequestLoginException gets a fixed message instead of one derived from the error.
        viewModel.userInfoResult().observe(viewLifecycleOwner, Observer {
            when (it) {
                is LoadingResource -> {
                }
                is ErrorResource -> {
                    val errorText = if (it.error is SongRequestLoginException) {
                        getString(R.string.error_user_info_fetch)
                    } else {
                        binding.errorBannerView.context.extractErrorMessage(it.error)
                    }
                    binding.errorBannerView.bind(
                        errorText,
                        getString(R.string.error_action_try_again)
                    ) { viewModel.fetchUserInfo() }
                }
                is SuccessResource -> {
                }
            }
        })
        // Success moves on to the confirmation screen. An error shows the derived message with a
        // retry that resubmits using the banner's context.
        viewModel.submitResult().observe(viewLifecycleOwner, Observer {
            when (it) {
                is LoadingResource -> {
                }
                is ErrorResource -> {
                    binding.errorBannerView.bind(
                        binding.errorBannerView.context.extractErrorMessage(it.error),
                        getString(R.string.error_action_try_again)
                    ) { viewModel.submitRequest(binding.errorBannerView.context) }
                }
                is SuccessResource -> {
                    findNavController().navigateSafe(
                        destinationId,
                        SongRequestUserDetailsFragmentDirections.actionToRequestConfirmation()
                    )
                }
            }
        })
        // The screen is tracked once per view creation, after all listeners and observers are in
        // place.
        screenAnalyticsController.trackScreen(SongRequestScreen.USER_DETAILS.screenName())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
