/*
 * Wires a guest selector details screen whose views, resource ids and view model come from a
 * subclass through abstract properties. onViewCreated sets up the toolbar and then links the view
 * model both ways. The submit button writes to the view model and starts the send, while observers
 * of its birth year error, user details state and submit state restyle the spinner, show the error
 * banner or navigate. The screen view is tracked last, through the hosting
 * BaseSongRequestActivity.
 */
package au.net.rentatia.triplej.songrequest.features.guestselector

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.base.BaseSongRequestActivity
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.BaseFragment
import unnamed.ErrorResource
import unnamed.FormViewModel
import unnamed.NetworkUtils
import unnamed.R
import unnamed.ScreenInfo
import unnamed.SuccessState
import unnamed.navigateFrom

/**
 * The guest selector's user details: the submit sends the nomination once the fields are valid
 * (else scrolls to a field with an error) and moves on when it is sent; the birth year spinner
 * shows its error; the login or network error shows with Try again.
 */
abstract class GuestSelectorBaseFragment : BaseFragment() {
    abstract val viewModel: FormViewModel
    abstract val toolbar: Toolbar
    abstract val toolbarGroup: ViewGroup
    abstract val appBar: AppBarLayout
    abstract val contentContainer: ViewGroup
    abstract val titleResId: Int
    abstract val headingGraphic: View
    /**
     * The id navigateFrom starts from when the submit succeeds.
     */
    abstract val layoutResId: Int
    abstract val formContainer: ScrollView
    abstract val privacyInfo: TextView
    abstract val birthyearSpinner: Spinner
    abstract val formLayout: ViewGroup
    /**
     * Pairs of an optional Int and its view; the first pair with a non-null Int is the one
     * scrolled to.
     */
    abstract val formFields: List<Pair<Int?, View>>
    abstract val errorBanner: ErrorBannerView
    abstract val spinnerBackground: Int
    abstract val spinnerBackgroundActive: Int
    abstract val spinnerBackgroundError: Int
    abstract val submitButton: MaterialButton
    abstract val submitAction: NavDirections
    abstract val analyticsTracker: ScreenInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(titleResId)
        toolbar.setNavigationOnClickListener { activity?.finish() }
        // The empty observer only keeps this LiveData active for the view's lifetime, so whatever
        // it computes while observed keeps running.
        viewModel.updatingFlow.observe(viewLifecycleOwner) { }
        submitButton.setOnClickListener {
            viewModel.isLocalityValid.value = true
            if (viewModel.isLocationAccepted) {
                viewModel.submitSongRequest(it.context)
            } else {
                // With no such field nothing scrolls. The view's top is measured within its own
                // parent, so it matches the scroll offset only for a direct child of the scroll
                // content.
                formFields.firstOrNull { field -> field.first != null }?.let { field -> formContainer.smoothScrollTo(0, field.second.top) }
            }
        }
        viewModel.birthYearError.errorMessage.observe(viewLifecycleOwner) {
            // A null message restores the normal background; any message switches to the error
            // one.
            birthyearSpinner.background = ContextCompat.getDrawable(requireContext(), if (it == null) spinnerBackground else spinnerBackgroundError)
        }
        privacyInfo.movementMethod = LinkMovementMethod.getInstance()
        viewModel.userDetailsState.observe(viewLifecycleOwner) {
            if (it is ErrorResource<*, *>) {
                // errorData must be a Throwable or this cast throws. A SongRequestLoginException
                // gets the user info message, and any other error gets a network message.
                val error = it.errorData as Throwable
                val message = if (error is SongRequestLoginException) getString(R.string.error_user_info_fetch)
                else NetworkUtils.getNetworkErrorMessage(errorBanner.context, error)
                // Try again here restarts the submit timeout instead of resending.
                errorBanner.showError(message, getString(R.string.error_action_try_again)) { viewModel.startSubmitTimeout() }
            }
        }
        viewModel.submitState.observe(viewLifecycleOwner) {
            // Success moves on. An error shows a banner whose action resends with the banner's
            // context, and every other state is ignored.
            when (it) {
                is SuccessState<*> -> findNavController().navigateFrom(layoutResId, submitAction)
                is ErrorResource<*, *> -> errorBanner.showError(NetworkUtils.getNetworkErrorMessage(errorBanner.context, it.errorData as Throwable)) {
                    viewModel.submitSongRequest(errorBanner.context)
                }
                else -> Unit
            }
        }
        (requireActivity() as BaseSongRequestActivity).screenAnalyticsController.trackScreenView(analyticsTracker)
    }
}
