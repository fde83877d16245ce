package unnamed

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.base.BaseFragment
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException
import com.google.android.material.button.MaterialButton

abstract class SongRequestFragment2 : BaseFragment() {
    abstract val viewModel: BaseSongRequestViewModel
    abstract val actionButton: MaterialButton
    abstract val textView: TextView
    abstract val spinner: Spinner
    abstract val scrollView: ScrollView
    abstract val focusContainer: ViewGroup
    abstract val focusableViews: List<Pair<Int?, View>>
    abstract val navigator: NavigationTarget
    abstract val defaultBackgroundRes: Int
    abstract val errorBackgroundRes: Int
    abstract val focusedBackgroundRes: Int
    abstract val errorBanner: ErrorBannerView

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Empty observers only keep these live data active for as long as the view exists.
        viewModel.submitAttempted.observe(viewLifecycleOwner, Observer { })
        viewModel.formValid.observe(viewLifecycleOwner, Observer { })
        actionButton.setOnClickListener {
            // Set before the validity check, so it is recorded even when submission is refused.
            viewModel.submitAttempted.p(true)

            if (viewModel.canSubmit()) {
                viewModel.submitSongRequest(it.context)
            } else {
                // Every view whose paired Int is non-null is scrolled to in list order, so the
                // last such view decides where scrolling ends.
                focusableViews.forEach { (first, second) ->
                    if (first != null) {
                        scrollView.smoothScrollTo(0, second.top)
                    }
                }
            }
        }

        viewModel.spinnerField.error.observe(viewLifecycleOwner,
                Observer { error ->
                    error?.run {
                        spinner.background = ContextCompat.getDrawable(requireContext(), errorBackgroundRes)
                    } ?: run {
                        spinner.background = ContextCompat.getDrawable(requireContext(), defaultBackgroundRes)
                    }
                }
        )

        // Moving focus to the container also fires the global focus listener below.
        spinner.setOnTouchListener { v, event ->
            focusContainer.requestFocus()

            context?.run {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (viewModel.spinnerField.error.value == null) {
                        v.background = ContextCompat.getDrawable(this, focusedBackgroundRes)
                    } else {
                        v.background = ContextCompat.getDrawable(this, errorBackgroundRes)
                    }
                    spinner.background = ContextCompat.getDrawable(this, defaultBackgroundRes)
                }
            }

            // Returning false leaves the touch unconsumed, so the spinner still opens normally.
            false
        }


        // Any focus change anywhere in the view tree puts the spinner back on the default
        // background.
        view.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            context?.run {
                spinner.background = ContextCompat.getDrawable(this, defaultBackgroundRes)
            }
        }

        // Without this movement method, links in the text are shown but cannot be tapped.
        textView.movementMethod = LinkMovementMethod.getInstance()


        viewModel.userInfoState.observe(viewLifecycleOwner,
                Observer {
                    if (it is ErrorState) {
                        val error = it.error
                        // Login failures get a fixed message. Every other error is mapped by
                        // NetworkUtils.
                        val errorText = if (error is SongRequestLoginException)
                            getString(R.string.error_user_info_fetch)
                        else
                            NetworkUtils.getNetworkErrorMessage(errorBanner.context, error)

                        errorBanner.showError(errorText, getString(R.string.error_action_try_again)) {
                            viewModel.startSubmitTimeout()
                        }
                    }
                }
        )

        viewModel.submitState.observe(viewLifecycleOwner,
                Observer {
                    when (it) {
                        is SuccessState -> navigate(findNavController(), navigationAction, navigator)
                        is ErrorState -> errorBanner.showError(NetworkUtils.getNetworkErrorMessage(errorBanner.context,
                                it.error),
                                getString(R.string.error_action_try_again)) {
                            // Retry resubmits using the banner's context.
                            viewModel.submitSongRequest(errorBanner.context)
                        }
                        is LoadingState -> {
                        }
                        null -> {
                        }
                    }
                }
        )


        // Runs on every view creation, so coming back from the back stack counts as another screen
        // view.
        screenAnalyticsController.trackScreenView(screenName)
    }
}
