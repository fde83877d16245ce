/*
 * Drives the nomination form step on top of the journey's BaseFragment, whose onViewCreated
 * already sets the toolbar title, the close handling and the top padding. The subclass supplies
 * the view model, views, destination and required fields. The Next button either navigates or
 * scrolls to a field, and an error in the user details state shows in the banner.
 */
package au.net.rentatia.triplej.songrequest.features.guestselector

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.base.BaseFragment
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException
import com.google.android.material.button.MaterialButton
import unnamed.ErrorResource
import unnamed.FirstSecondPair
import unnamed.FormViewModel
import unnamed.NetworkUtils
import unnamed.R
import unnamed.ScreenInfo
import unnamed.navigateFrom

/**
 * The guest selector's nomination form: Next goes on to the user's details once its fields are
 * valid, else scrolls to a field with an error; the login error shows with Try again.
 */
abstract class GuestSelectorFormFragment : BaseFragment() {
    abstract val viewModel: FormViewModel
    abstract val fragmentId: Int
    abstract fun getAnalyticsPage(): ScreenInfo
    abstract fun getNavDestination(): NavDirections
    abstract fun getFormContainer(): ScrollView
    abstract fun getErrorBannerView(): ErrorBannerView
    abstract fun getNextButton(): MaterialButton
    abstract fun getRequiredFields(): List<FirstSecondPair<Int?, View>>

    /**
     * The page given to the base class is the same one tracked when the view is created.
     */
    override fun getAnalyticsTracker(): ScreenInfo = getAnalyticsPage()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty observer only keeps this LiveData active while the view lives.
        viewModel.loggedInFlow.observe(viewLifecycleOwner) { }
        getNextButton().setOnClickListener {
            viewModel.isLoggedIn.value = true
            if (viewModel.isLoggedInAndValid) {
                findNavController().navigateFrom(fragmentId, getNavDestination())
            } else {
                // Scrolls to the first required field whose first value is non-null; with none,
                // nothing happens.
                getRequiredFields().firstOrNull { it.first != null }?.let { getFormContainer().smoothScrollTo(0, it.second.top) }
            }
        }
        viewModel.userDetailsState.observe(viewLifecycleOwner) {
            if (it is ErrorResource<*, *>) {
                val error = it.errorData as Throwable
                val message = if (error is SongRequestLoginException) getString(R.string.error_user_info_fetch)
                else NetworkUtils.getNetworkErrorMessage(getErrorBannerView().context, error)
                // Try again restarts the submit timeout rather than moving on.
                getErrorBannerView().showError(message, getString(R.string.error_action_try_again)) { viewModel.startSubmitTimeout() }
            }
        }
        // screenAnalyticsController casts the activity to BaseSongRequestActivity, so hosting this
        // fragment in any other activity throws.
        screenAnalyticsController.trackScreenView(getAnalyticsPage())
    }
}
