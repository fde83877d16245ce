/*
 * Base fragment for song request forms: subclasses supply the view model, views, spinner drawables
 * and navigation targets, and onViewCreated wires them to the view lifecycle. A submit tap either
 * sends the request or scrolls to the topmost flagged field. The birth year spinner switches among
 * resting, active and error backgrounds on touch, focus and validation changes. Failed user-detail
 * loads and failed submits show an error banner with a retry, and a successful submit navigates
 * onward.
 */
package unnamed

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.base.BaseFragment
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException
import com.google.android.material.button.MaterialButton

abstract class SongRequestFragment2 : BaseFragment() {
    abstract fun getViewModel(): BaseSongRequestViewModel
    abstract fun getSubmitButton(): MaterialButton
    abstract fun getInfoPrivacyView(): TextView
    abstract fun getBirthyearSpinner(): Spinner
    abstract fun getFormContainer(): ScrollView
    abstract fun getForm(): ViewGroup
    /**
     * A pair takes part in scrolling only when its Int is non-null; its View supplies the top used
     * as the scroll target.
     */
    abstract fun getValidatedFields(): List<Pair<Int?, View>>
    abstract fun getNextDirection(): NavDirections
    /**
     * These three ids give the spinner's resting, error and touched backgrounds, in that order.
     */
    abstract fun getSpinnerBackgroundResId(): Int
    abstract fun getSpinnerErrorBackgroundResId(): Int
    abstract fun getSpinnerActiveBackgroundResId(): Int
    abstract fun getErrorBannerView(): ErrorBannerView
    abstract fun getDestinationId(): Int

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val viewModel = getViewModel()
        val spinner = getBirthyearSpinner()
        val scrollView = getFormContainer()
        val errorBanner = getErrorBannerView()
        val defaultBackgroundRes = getSpinnerBackgroundResId()
        val errorBackgroundRes = getSpinnerErrorBackgroundResId()
        val focusedBackgroundRes = getSpinnerActiveBackgroundResId()
        // These no-op observers keep both LiveData active while the view exists; their values are
        // not used here.
        viewModel.isLocalityValid.observe(viewLifecycleOwner, Observer { })
        viewModel.updatingFlow.observe(viewLifecycleOwner, Observer { })
        getSubmitButton().setOnClickListener {
            // Locality is marked valid on every tap, before the location check chooses between
            // submitting and scrolling.
            viewModel.isLocalityValid.value = true

            if (viewModel.isLocationAccepted) {
                viewModel.submitSongRequest(it.context)
            } else {
                // Scrolls to the topmost view whose paired Int is non-null.
                getValidatedFields().filter { it.first != null }.minOfOrNull { it.second.top }?.let {
                    // For example, flagged fields with tops 120 and 40 scroll to 40; if none is
                    // flagged, minOfOrNull gives null and nothing scrolls.
                    scrollView.smoothScrollTo(0, it)
                }
            }
        }

        // A null error message restores the default background, and any non-null message switches
        // to the error background.
        viewModel.birthYearError.errorMessage.observe(viewLifecycleOwner,
                Observer { error ->
                    error?.run {
                        spinner.background = ContextCompat.getDrawable(requireContext(), errorBackgroundRes)
                    } ?: run {
                        spinner.background = ContextCompat.getDrawable(requireContext(), defaultBackgroundRes)
                    }
                }
        )

        // Moving focus to the form can fire the global focus listener below.
        spinner.setOnTouchListener { v, event ->
            getForm().requestFocus()

            context?.run {
                // On press, the spinner shows the active background unless the birth year has an
                // error, in which case it keeps the error background.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (viewModel.birthYearError.errorMessage.value == null) {
                        v.background = ContextCompat.getDrawable(this, focusedBackgroundRes)
                    } else {
                        v.background = ContextCompat.getDrawable(this, errorBackgroundRes)
                    }
                }
            }

            // Returning false leaves the touch unconsumed, so the spinner still handles it.
            false
        }


        // Any focus change anywhere in the view tree puts the spinner back on its resting
        // background: the error one while the birth year has an error, else the default.
        val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            context?.run {
                spinner.background = ContextCompat.getDrawable(this,
                    if (viewModel.birthYearError.errorMessage.value == null) defaultBackgroundRes else errorBackgroundRes)
            }
        }
        // The attach listener only sees later attachments, so a view that is already attached
        // registers here; each detach removes the listener and each reattach adds it back.
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
            }
        })

        // Makes links in the privacy text respond to taps.
        getInfoPrivacyView().movementMethod = LinkMovementMethod.getInstance()


        viewModel.userDetailsState.observe(viewLifecycleOwner,
                Observer {
                    // Only errors are handled, and errorData must be a Throwable or the cast
                    // throws.
                    if (it is ErrorResource<*, *>) {
                        val error = it.errorData as Throwable
                        // A login failure gets a fixed message; any other error is turned into a
                        // network error message.
                        val errorText = if (error is SongRequestLoginException)
                            getString(R.string.error_user_info_fetch)
                        else
                            NetworkUtils.getNetworkErrorMessage(errorBanner.context, error)

                        errorBanner.showError(errorText, getString(R.string.error_action_try_again)) {
                            // Retrying restarts the submit timeout rather than resubmitting.
                            viewModel.startSubmitTimeout()
                        }
                    }
                }
        )

        viewModel.submitState.observe(viewLifecycleOwner,
                Observer {
                    // Success navigates from this destination to the next one, and an error offers
                    // a retry that resubmits; loading and null do nothing.
                    when (it) {
                        is SuccessState<*> -> findNavController().navigateFrom(getDestinationId(), getNextDirection())
                        is ErrorResource<*, *> -> errorBanner.showError(NetworkUtils.getNetworkErrorMessage(errorBanner.context,
                                it.errorData as Throwable),
                                getString(R.string.error_action_try_again)) {
                            viewModel.submitSongRequest(errorBanner.context)
                        }
                        is LoadingState<*> -> {
                        }
                        null -> {
                        }
                    }
                }
        )


        screenAnalyticsController.trackScreenView(getAnalyticsTracker())
    }
}
