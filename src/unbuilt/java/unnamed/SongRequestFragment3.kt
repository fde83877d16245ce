package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.navigation.fragment.findNavController
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.base.BaseFragment
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException
import com.google.android.material.button.MaterialButton

abstract class SongRequestFragment : BaseFragment() {

    abstract val scrollView: ScrollView
    abstract val errorBannerView: ErrorBannerView

    /**
     * When the submit check fails, the view of each pair whose first is non-null is scrolled to.
     */
    abstract val requiredFields: List<FirstSecondPair<Int, View>>
    abstract val submitButton: MaterialButton

    abstract val viewModel: BaseSongRequestViewModel

    abstract val navigator: NavigationRequest

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed without handling the values, which keeps these LiveData active.
        viewModel.isLoggedIn.observe(viewLifecycleOwner) { }

        viewModel.loggedInFlow.observe(viewLifecycleOwner) { }

        submitButton.setOnClickListener {
            viewModel.isLoggedIn.postValue(true)
            // Navigation happens only when this check passes. Otherwise each flagged required
            // field is scrolled to, in list order.
            if (viewModel.isLoggedInAndValid()) {
                findNavController().navigateSafely(navigationOrigin, navigator)
            } else {
                requiredFields.forEach {
                    if (it.first != null) {
                        scrollView.smoothScrollTo(0, it.second.top)
                    }
                }
            }
        }

        viewModel.userDetailsState.observe(viewLifecycleOwner) {
            if (it is ErrorResource) {
                // This throws ClassCastException if errorData is not a Throwable. Login failures
                // get their own message, and any other error uses the network error message.
                val errorData = it.errorData as Throwable
                var message: String? = null
                if (errorData is SongRequestLoginException) {
                    message = getString(R.string.error_user_info_fetch)
                } else {
                    message = getNetworkErrorMessage(errorBannerView.context, errorData)
                }
                // The retry action restarts the submit timeout.
                errorBannerView.showError(message!!, getString(R.string.error_action_try_again)) {
                    viewModel.startSubmitTimeout()
                }
            }
        }

        viewModel.userProfileState.observe(viewLifecycleOwner) {
            when (it) {
                // The screen is tracked only on the first request. Other states and null do
                // nothing.
                UserUpdateRequest.FIRST_REQUEST -> {
                    screenAnalyticsController.track(analyticsScreen)
                }

                UserUpdateRequest.SUBSEQUENT_REQUEST -> {}
                UserUpdateRequest.ALREADY_REQUESTED -> {}
                null -> {}
            }
        }
    }
}
