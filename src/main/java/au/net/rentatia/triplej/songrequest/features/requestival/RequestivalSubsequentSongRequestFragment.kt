/*
 * Supplies the subsequent-request form screen for requestival, providing the views, title,
 * navigation direction and analytics screen that RequestivalSongRequestFragment asks for through
 * its overrides. It inflates a data-bound layout against the activity-scoped SongRequestViewModel,
 * so the form state is shared with other fragments in the activity. Once the view exists,
 * observers personalise the heading with the entered first name and switch the phone field between
 * its required and optional labels. fieldErrorViews pairs each field's current error message with
 * that field's layout.
 */
package au.net.rentatia.triplej.songrequest.features.requestival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.songrequest.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import unnamed.FragmentRequestivalSubsequentRequestBinding
import unnamed.RequestivalScreens
import unnamed.SongRequestViewModel

class RequestivalSubsequentSongRequestFragment: RequestivalSongRequestFragment() {

    private lateinit var binding: FragmentRequestivalSubsequentRequestBinding

    private val viewModel: SongRequestViewModel by activityViewModels()

    override fun destinationId(): Int = R.id.requestivalSubsequentRequestFragment

    override fun getTitleResId(): Int = R.string.requestival_form_title

    /**
     * The overrides that return views read binding, which is lateinit, so calling them before
     * onCreateView has run throws.
     */
    override fun getHeadingGraphic(): View = binding.headingGraphic

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getAnalyticsTracker() = RequestivalScreens.subsequentRequest()

    override fun songRequestViewModel(): SongRequestViewModel = viewModel

    override fun directions(): NavDirections? = SubsequentRequestDirections.createDirections()

    override fun infoPrivacy(): TextView = binding.infoPrivacy

    override fun submitButton(): MaterialButton = binding.submitButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_requestival_subsequent_request, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No-op observers keep these LiveData sources active.
        viewModel.isSubmitLoadingState.observe(viewLifecycleOwner) { }
        viewModel.submittingFlow.observe(viewLifecycleOwner) { }
        viewModel.isSubmitErrorState.observe(viewLifecycleOwner) { }

        viewModel.firstNameInput.observe(viewLifecycleOwner) {
            // For example, a null or blank name such as "  " gives the generic first-request
            // heading, while "Alex" is placed into the subsequent-request heading's format
            // placeholder.
            if (it.isNullOrBlank()) {
                binding.heading.text = getString(R.string.requestival_first_request_heading)
            } else {
                binding.heading.text =
                    String.format(getString(R.string.requestival_subsequent_request_heading), it)
            }
        }

        viewModel.showArtistState.observe(viewLifecycleOwner) {
            // When showArtistState emits true, the phone layout shows errors and its label
            // switches to the required-field text. When it emits false, error display is turned
            // off and the plain label is restored.
            binding.phoneLayout.isErrorEnabled = it
            if (it) {
                binding.phoneLabel.text = getString(R.string.song_request_field_phone_number_required)
            } else {
                binding.phoneLabel.text = getString(R.string.song_request_field_phone_number)
            }
        }
    }

    /**
     * Each error message is read from its LiveData value when this is called, so the list is a
     * snapshot of the current errors. A null first element means that field currently has no
     * error. The pairs are always in the order title, artist, reason, phone.
     */
    override fun fieldErrorViews(): List<Pair<Int?, View>> {
        return listOf(
            viewModel.titleErrorState.errorMessage.value to binding.titleLayout,
            viewModel.artistErrorState.errorMessage.value to binding.artistLayout,
            viewModel.reasonErrorState.errorMessage.value to binding.reasonLayout,
            viewModel.phoneError.errorMessage.value to binding.phoneLayout
        )
    }

    override fun getAppBar(): AppBarLayout = binding.appbar

    override fun errorBannerView(): ErrorBannerView = binding.errorBannerView

    override fun getContentContainer(): ViewGroup = binding.content

    override fun formContainer(): ScrollView = binding.formContainer

    override fun getToolbarGroup(): ViewGroup = binding.toolbarGroup

}
