package unnamed

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.base.BaseFragment
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException

import com.google.android.material.button.MaterialButton

abstract class SongRequestFragment : BaseFragment() {

    /**
     * Scroll view that holds the fields of this fragment.
     */
    abstract val scrollView: ScrollView

    /**
     * Error banner view for this fragment.
     */
    abstract val errorBanner: ErrorBannerView

    /**
     * All fields views within this fragment + their error message stringResIds.
     */
    abstract val fieldViews: List<Pair<Int?, View>>

    /**
     * Submit button for the fragment.
     */
    abstract val submitButton: MaterialButton

    /**
     * Navigation action used once the submission has succeeded.
     */
    abstract val navAction: vC1

    /**
     * ViewModel for the fragment.
     */
    abstract val viewModel: BaseSongRequestViewModel

    /**
     * Text view whose links are made clickable.
     */
    abstract val linksText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers do nothing; they only keep these LiveData active while the view lives.
        viewModel.showFieldErrors.observe(viewLifecycleOwner) { }
        viewModel.submitEnabled.observe(viewLifecycleOwner) { }
        viewModel.title.observe(viewLifecycleOwner) { }

        submitButton.setOnClickListener {
            // Field errors are switched on with every press, before the check, so rejected input
            // becomes visible.
            viewModel.showFieldErrors.value = true

            if (viewModel.isDetailsAccepted) {
                viewModel.submitSongRequest(it.context)
            } else {
                // Scrolls to each field that has an error message id; with several, later calls
                // override earlier ones, so the last such field is the final target.
                fieldViews.forEach {
                    if (it.first != null) {
                        scrollView.smoothScrollTo(0, it.second.top)
                    }
                }
            }
        }

        // Without LinkMovementMethod, links in linksText render but do not respond to taps.
        linksText.movementMethod = LinkMovementMethod.getInstance()

        viewModel.userInfoState.observe(viewLifecycleOwner) { loadState ->
            if (loadState is ErrorResource<*>) {
                val error = loadState.errorData as Throwable
                // Login failures get their own message; every other error is mapped to a network
                // message.
                val errorMessage = if (error is SongRequestLoginException) {
                    getString(R.string.error_user_info_fetch)
                } else {
                    errorBanner.context.getNetworkErrorMessage(error)
                }

                // Retry here restarts the submit timeout rather than resubmitting directly.
                errorBanner.showError(
                    message = errorMessage,
                    actionMessage = getString(R.string.error_action_try_again),
                    action = {
                        viewModel.startSubmitTimeout()
                    }
                )
            }
        }

        // Success navigates via navigateSafely from the current destination; loading and null
        // states leave the screen unchanged.
        viewModel.submitState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is SuccessState<*> -> navigateSafely(
                    findNavController(),
                    currentDestinationId,
                    navAction
                )
                is ErrorResource<*> -> {
                    // Retry resubmits using the banner's context, since no clicked view is
                    // available here.
                    errorBanner.showError(
                        message = errorBanner.context.getNetworkErrorMessage(resource.errorData as Throwable),
                        actionMessage = getString(R.string.error_action_try_again),
                        action = { viewModel.submitSongRequest(errorBanner.context) }
                    )
                }
                is LoadingState -> Unit
                null -> Unit
            }
        }

        // Runs once per view creation, after all observers are attached.
        screenAnalyticsController.trackScreen(analyticsScreen)
    }
}
