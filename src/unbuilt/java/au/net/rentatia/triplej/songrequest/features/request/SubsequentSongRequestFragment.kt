/*
 * Shows a song request form whose data-bound fields and state come from a SongRequestViewModel
 * shared at activity scope. onCreateView inflates the binding and attaches the view model, and
 * onViewCreated then wires the toolbar, listeners and LiveData observers, so onCreateView must run
 * first. The submit button validates the fields and either submits or scrolls to the first field
 * in error. Observers on userInfo and submitResult show an error banner with a retry action, and a
 * successful submit navigates to the confirmation screen. The screen view is tracked once each
 * time the view is created.
 */
package au.net.rentatia.triplej.songrequest.features.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import unnamed.AnalyticsAction
import unnamed.Failure
import unnamed.FragmentSongRequestSubsequentRequestBinding
import unnamed.Loading
import unnamed.R
import unnamed.ScreenAnalyticsController
import unnamed.SongRequestAnalyticsScreens
import unnamed.SongRequestViewModel
import unnamed.SubsequentSongRequestFragmentDirections
import unnamed.Success
import unnamed.ViewModelFactory
import unnamed.addStatusBarPadding
import unnamed.fixUrlSpans
import unnamed.getErrorMessage
import unnamed.hq5
import unnamed.navigateSafely
import unnamed.setAdaptiveStatusBar
import unnamed.stripUrlSpans

class SubsequentSongRequestFragment : hq5() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SongRequestViewModel>

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController

    /**
     * Destination id passed to navigateSafely along with each navigation action.
     */
    private val layoutId = R.id.subsequentSongRequestFragment

    /**
     * Scoped to the activity, so fragments in the same activity get the same instance and form
     * state. It is lazy, so viewModelFactory must be injected before first access in onCreateView.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SongRequestViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; onResume and onViewCreated both read it and would throw if it were
     * still unset.
     */
    private lateinit var binding: FragmentSongRequestSubsequentRequestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_song_request_subsequent_request,
            container,
            false
        )

        // The layout binds directly to the view model, and giving the binding a lifecycle owner
        // lets its LiveData expressions refresh the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.toolbarGroup.addStatusBarPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.fixUrlSpans()
        binding.content.stripUrlSpans()

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.title = null
        // Back navigation goes through the activity's back handling rather than popping this
        // fragment directly.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        requireActivity().setAdaptiveStatusBar(true)

        // An offset of 0 means the app bar is fully expanded. Each branch also compares the
        // current title, so the work happens only on the change. For example, scrolling to offsets
        // -10 and then -20 sets the form title once, and -20 is skipped because the title already
        // matches.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0 && (requireActivity() as AppCompatActivity).supportActionBar?.title != null) {
                (requireActivity() as AppCompatActivity).supportActionBar?.title = null
                (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
                binding.headingGraphic.visibility = View.VISIBLE
                requireActivity().setAdaptiveStatusBar(true)
            } else if (verticalOffset != 0 && (requireActivity() as AppCompatActivity).supportActionBar?.title != getString(R.string.song_request_form_title)) {
                (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(R.string.song_request_form_title)
                (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_light)
                binding.headingGraphic.visibility = View.INVISIBLE
                requireActivity().setAdaptiveStatusBar(false)
            }
        })

        // Keep these LiveData active while the view is shown.
        viewModel.showFieldErrors.observe(viewLifecycleOwner, NoOpBooleanObserverA)
        // Registered against viewLifecycleOwner, so these observers are removed when the view is
        // destroyed.
        viewModel.submitEnabled.observe(viewLifecycleOwner, NoOpBooleanObserverB)
        viewModel.requestType.observe(viewLifecycleOwner, NoOpTypeObserver)
        viewModel.inputText.observe(viewLifecycleOwner, NoOpStringObserver)

        binding.submitButton.setOnClickListener { view ->
            viewModel.showFieldErrors.value = true
            if (viewModel.validate()) {
                viewModel.submitRequest(view.context)
            } else {
                // Checks fields in on-screen order, title, then artist, then reason, then phone,
                // and scrolls only to the first one with an error. If none has an error, nothing
                // scrolls.
                when {
                    viewModel.songTitleField.error.value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldSongTitle.top)
                    viewModel.songArtistField.error.value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldSongArtist.top)
                    viewModel.reasonField.error.value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldReason.top)
                    viewModel.phoneNumberField.error.value != null -> binding.scrollView.smoothScrollTo(0, binding.fieldPhoneNumber.top)
                }
            }
        }
        binding.privacyStatement.setOnClickListener {
            screenAnalyticsController.trackEvent("requestival_form_privacy_statement", AnalyticsAction.CLICKED)
            // Passing layoutId ties the navigation to this destination.
            findNavController().navigateSafely(layoutId, SubsequentSongRequestFragmentDirections.actionToPrivacyStatement())
        }

        viewModel.userName.observe(viewLifecycleOwner, Observer { userPreviousHistoryName ->
            if (userPreviousHistoryName.isNullOrBlank()) {
                binding.heading.text = getString(R.string.song_request_first_request_heading)
            } else {
                // The subsequent-request string is a format pattern with the user's name
                // substituted in.
                val spannable = String.format(getString(R.string.song_request_subsequent_request_heading), userPreviousHistoryName)
                binding.heading.text = spannable
            }
        })

        // Toggles the helper and error slots together with the label, so an optional phone field
        // shows no helper text.
        viewModel.phoneNumberRequired.observe(viewLifecycleOwner, Observer { isMobileNumberRequired ->
            binding.fieldPhoneNumber.isHelperTextEnabled = isMobileNumberRequired
            binding.fieldPhoneNumber.isErrorEnabled = isMobileNumberRequired
            if (isMobileNumberRequired) {
                binding.labelPhoneNumber.text = getString(R.string.song_request_field_phone_number_required)
                binding.fieldPhoneNumber.helperText = getString(R.string.song_request_field_helper_mandatory)
            } else {
                binding.labelPhoneNumber.text = getString(R.string.song_request_field_phone_number)
                binding.fieldPhoneNumber.helperText = null
            }
        })

        viewModel.userInfo.observe(viewLifecycleOwner, Observer {
            // Only failures are handled here; success and loading states leave the screen
            // unchanged.
            if (it is Failure) {
                val throwable = it.error as Throwable
                // A login failure gets a fixed user-info message, and every other error is mapped
                // by getErrorMessage.
                val errorMessage = if (throwable is SongRequestLoginException) {
                    getString(R.string.error_user_info_fetch)
                } else {
                    binding.errorBannerView.context.getErrorMessage(throwable)
                }
                binding.errorBannerView.show(errorMessage, getString(R.string.error_action_try_again)) {
                    // Retrying reloads the user info, which emits into userInfo again and reruns
                    // this observer.
                    viewModel.loadUserInfo()
                }
            }
        })

        viewModel.submitResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Success -> findNavController().navigateSafely(layoutId, SubsequentSongRequestFragmentDirections.actionToRequestSubmitted())
                is Failure -> {
                    val errorMessage = binding.errorBannerView.context.getErrorMessage(it.error as Throwable)
                    binding.errorBannerView.show(errorMessage, getString(R.string.error_action_try_again)) {
                        // Retrying resubmits with the banner's context, since the click view from
                        // the original submit is not available here.
                        viewModel.submitRequest(binding.errorBannerView.context)
                    }
                }
                is Loading -> {
                    // do nothing
                }
            }
        })

        // Runs on each onViewCreated, so returning from the back stack with a recreated view
        // tracks the screen again.
        screenAnalyticsController.trackScreen(SongRequestAnalyticsScreens.subsequentRequestForm())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
