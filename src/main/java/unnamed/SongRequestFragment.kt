/*
 * Shared base for the song request form screens. Subclasses supply the views, view model,
 * navigation directions and destination id, and onViewCreated wires them together. Tapping submit
 * either sends the request, if the details are accepted, or scrolls to the first field flagged
 * with an error. Failures to load user details or to submit show an error banner with a retry
 * action, and a successful submit navigates onward.
 */
package unnamed

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.base.BaseFragment
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException

import com.google.android.material.button.MaterialButton

abstract class SongRequestFragment : BaseFragment() {

    /**
     * Scroll view that holds the fields of this fragment.
     */
    abstract fun formContainer(): ScrollView

    /**
     * Error banner view for this fragment.
     */
    abstract fun errorBannerView(): ErrorBannerView

    /**
     * All fields views within this fragment + their error message stringResIds.
     */
    abstract fun fieldErrorViews(): List<Pair<Int?, View>>

    /**
     * Submit button for the fragment.
     */
    abstract fun submitButton(): MaterialButton

    /**
     * Navigation action used once the submission has succeeded.
     */
    abstract fun directions(): NavDirections?

    /**
     * ViewModel for the fragment.
     */
    abstract fun songRequestViewModel(): BaseSongRequestViewModel

    /**
     * Text view whose links are made clickable.
     */
    abstract fun infoPrivacy(): TextView

    /**
     * Passed to navigateFrom as the destination to navigate away from.
     */
    abstract fun destinationId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers do nothing, but they keep these LiveData values observed for as long as
        // the view lifecycle is active.
        songRequestViewModel().isDetailsValid.observe(viewLifecycleOwner) { }
        songRequestViewModel().submittingFlow.observe(viewLifecycleOwner) { }
        songRequestViewModel().isSubmitLoadingState.observe(viewLifecycleOwner) { }

        submitButton().setOnClickListener {
            // Set on every tap, before isDetailsAccepted is read.
            songRequestViewModel().isDetailsValid.value = true

            if (songRequestViewModel().isDetailsAccepted) {
                songRequestViewModel().submitSongRequest(it.context)
            } else {
                // Scrolls to the first field that has an error message id.
                fieldErrorViews().firstOrNull { it.first != null }?.let {
                    // The pair's first value is the error message id, and null means the field has
                    // no error. Scrolls to the field's top edge, relative to its parent.
                    formContainer().smoothScrollTo(0, it.second.top)
                }
            }
        }

        infoPrivacy().movementMethod = LinkMovementMethod.getInstance()

        songRequestViewModel().userDetailsState.observe(viewLifecycleOwner) { loadState ->
            if (loadState is ErrorResource<*, *>) {
                // errorData is cast to Throwable, so any other type throws ClassCastException.
                val error = loadState.errorData as Throwable
                // A login failure shows a fixed message. Other errors are turned into a network
                // error message.
                val errorMessage = if (error is SongRequestLoginException) {
                    getString(R.string.error_user_info_fetch)
                } else {
                    NetworkUtils.getNetworkErrorMessage(errorBannerView().context, error)
                }

                errorBannerView().showError(
                    message = errorMessage,
                    buttonText = getString(R.string.error_action_try_again),
                    buttonAction = {
                        songRequestViewModel().startSubmitTimeout()
                    }
                )
            }
        }

        songRequestViewModel().submitState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is SuccessState<*> -> directions()?.let {
                    // Navigates only when directions() is not null.
                    findNavController().navigateFrom(destinationId(), it)
                }
                is ErrorResource<*, *> -> {
                    errorBannerView().showError(
                        message = NetworkUtils.getNetworkErrorMessage(errorBannerView().context, resource.errorData as Throwable),
                        buttonText = getString(R.string.error_action_try_again),
                        buttonAction = { songRequestViewModel().submitSongRequest(errorBannerView().context) }
                    )
                }
                is LoadingState<*> -> Unit
                null -> Unit
            }
        }

        // Tracked each time the view is created.
        screenAnalyticsController.trackScreenView(getAnalyticsTracker())
    }
}
