/*
 * An abstract song-request form step that subclasses complete by supplying the scroll container,
 * error banner, form fields, next button, view model, navigation action and layout id.
 * onViewCreated wires everything to the view lifecycle. The next button sets isLoggedIn and then
 * either navigates or scrolls to a flagged field. User-detail errors show in the banner with a
 * retry that calls startSubmitTimeout. The first profile request records a screen view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.base.BaseFragment
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException
import com.google.android.material.button.MaterialButton

abstract class SongRequestFragment3 : BaseFragment() {

    abstract fun getFormContainer(): ScrollView
    abstract fun getErrorBanner(): ErrorBannerView

    /**
     * Fields are searched in list order. A non-null first component marks a field, and the second
     * component's top is the scroll offset, measured within its parent view.
     */
    abstract fun getFormFields(): List<Pair<Int?, View>>
    abstract fun getNextButton(): MaterialButton

    abstract fun getViewModel(): BaseSongRequestViewModel

    abstract fun getNextAction(): NavDirections

    abstract fun getLayoutResId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed without handling the values, which keeps these LiveData active.
        getViewModel().isLoggedIn.observe(viewLifecycleOwner) { }

        getViewModel().loggedInFlow.observe(viewLifecycleOwner) { }

        getNextButton().setOnClickListener {
            // Written before isLoggedInAndValid is read below, so the check runs with this value
            // already set to true.
            getViewModel().isLoggedIn.value = true
            // Navigation happens only when this check passes. Otherwise the first flagged required
            // field is scrolled to.
            if (getViewModel().isLoggedInAndValid) {
                findNavController().navigateFrom(getLayoutResId(), getNextAction())
            } else {
                getFormFields().firstOrNull { it.first != null }?.let {
                    getFormContainer().smoothScrollTo(0, it.second.top)
                }
            }
        }

        // Only error resources react here; every other state of userDetailsState is ignored.
        getViewModel().userDetailsState.observe(viewLifecycleOwner) {
            if (it is ErrorResource<*, *>) {
                val errorData = it.errorData as Throwable
                var message: String? = null
                // A login failure gets a fixed message, and any other throwable is turned into
                // text by NetworkUtils using the banner's context.
                if (errorData is SongRequestLoginException) {
                    message = getString(R.string.error_user_info_fetch)
                } else {
                    message = NetworkUtils.getNetworkErrorMessage(getErrorBanner().context, errorData)
                }
                // Tapping the try-again action hands the retry to the view model through
                // startSubmitTimeout.
                getErrorBanner().showError(message!!, getString(R.string.error_action_try_again)) {
                    getViewModel().startSubmitTimeout()
                }
            }
        }

        // A screen view is tracked only for FIRST_REQUEST. The other statuses and null do nothing,
        // and listing null keeps the when exhaustive for the nullable value.
        getViewModel().userProfileState.observe(viewLifecycleOwner) {
            when (it) {
                RequestStatus.FIRST_REQUEST -> {
                    screenAnalyticsController.trackScreenView(getAnalyticsTracker())
                }

                RequestStatus.SUBSEQUENT_REQUEST -> {}
                RequestStatus.ALREADY_REQUESTED -> {}
                null -> {}
            }
        }
    }
}
