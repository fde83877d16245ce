/*
 * Shows a Hottest 100 score card. It reads a year and a UI theme from its argument bundle, builds
 * the list adapters from that theme, and binds the view model's LiveData to the views. Each state
 * emission passes through bindScoreCardState. That method switches between the loading, content
 * and error views, starts the badge image load, and fills the one shared track list in either
 * Results or Countdown mode. Buttons, range chips and retry call back into the view model, whose
 * next state arrives through the same observer. onCreate must run before onViewCreated, because
 * uiTheme and the adapters are only assigned there.
 */
package au.net.rentatia.triplej.hottest100.features.scorecard

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardDetails
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardUiTheme
import au.net.rentatia.triplej.hottest100.models.H100TrackVote
import au.net.rentatia.triplej.hottest100.models.Hottest100Year
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.AnalyticsScreen
import unnamed.BR
import unnamed.CountdownRangeItem
import unnamed.CountdownRangeViewFactory
import unnamed.CountdownTrackAdapter
import unnamed.ErrorResource as Failure
import unnamed.FragmentHottest100ScoreCardBinding
import unnamed.LoadingState as Loading
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.R
import unnamed.ScreenAnalyticsController
import unnamed.SuccessState as Success
import unnamed.VotesViewHolderFactory
import unnamed.applyBottomPadding
import unnamed.applyTopPadding

@AndroidEntryPoint(DialogFragment::class)
class ScoreCardFragment : Hilt_ScoreCardFragment() {

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate; both sides must use the same strings or
         * onCreate throws.
         */
        private const val ARG_H100_SCORECARD_UITHEME = "H100ScoreCardFragment.h100ScoreCardUiTheme"
        private const val ARG_H100_SCORECARD_YEAR = "H100ScoreCardFragment.h100Year"

        /**
         * The way to build this fragment. A fragment created without these arguments fails in
         * onCreate with IllegalArgumentException.
         */
        fun newInstance(h100Year: Hottest100Year, h100ScoreCardUiTheme: H100ScoreCardUiTheme): ScoreCardFragment {
            val args = Bundle()
            args.putSerializable(ARG_H100_SCORECARD_YEAR, h100Year)
            args.putParcelable(ARG_H100_SCORECARD_UITHEME, h100ScoreCardUiTheme)
            val fragment = ScoreCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreate. The nested listener classes also read it through their fragment
     * reference to get the badge placeholder.
     */
    private lateinit var uiTheme: H100ScoreCardUiTheme
    private lateinit var binding: FragmentHottest100ScoreCardBinding
    private val viewModel: ScoreCardViewModel by viewModels()
    /**
     * A plain field that is not saved in the bundle, so a fragment that is recreated will track
     * the screen view again on its first Success.
     */
    private var screenViewTracked = false

    @Inject
    lateinit var screenAnalyticsController: ScreenAnalyticsController
    /**
     * Binds each infographic URL string to the imageUrl variable of the item layout, for the pager
     * set up through the binding.
     */
    private val infographicItemType = ItemBinding.of<String>(BR.imageUrl, R.layout.item_score_card_inforgraphic_item)

    @Inject
    lateinit var remoteConfig: TripleJRemoteConfig
    lateinit var year: Hottest100Year

    lateinit var votesViewHolderFactory: VotesViewHolderFactory

    lateinit var countdownViewHolderFactory: CountdownTrackAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing theme is a programming error, so this fails fast instead of continuing with a
        // half-built screen.
        uiTheme = arguments?.getParcelable<H100ScoreCardUiTheme>(ARG_H100_SCORECARD_UITHEME)
                ?: throw IllegalArgumentException("Fragment must be created with a UI Theme")
        // The safe cast gives null for a missing value or one of the wrong type, and both cases
        // end in the same exception.
        year = arguments?.getSerializable(ARG_H100_SCORECARD_YEAR) as? Hottest100Year
                ?: throw IllegalArgumentException("Fragment must be created with a year")
        // The vote and countdown adapters are built once per fragment, and bindScoreCardState
        // swaps between them on the same trackList.
        votesViewHolderFactory = VotesViewHolderFactory(
                uiTheme.myVotesBackgroundDrawableResIdList,
                uiTheme.myVotesBackgroundDrawableLargeResIdList,
                uiTheme.myVotesCountdownUiTheme
        )
        // Each track row click hands its anchor view and track to showTrackMenu.
        countdownViewHolderFactory = CountdownTrackAdapter(uiTheme.countdownUiTheme) { view, track ->
            showTrackMenu(view, track)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<FragmentHottest100ScoreCardBinding>(inflater, R.layout.fragment_hottest100_score_card, container, false)
        binding.viewModel = viewModel
        binding.itemBinding = infographicItemType

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyTopPadding()
        binding.root.applyBottomPadding()

        viewModel.getTabsAvailable().observe(viewLifecycleOwner) {
            onVoteStateChanged(it)
        }

        viewModel.getMultipleTabsAvailable().observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }

        // The value is written before the observer further down is registered. That still works,
        // because LiveData delivers the latest value to an observer when it becomes active, so the
        // pager limit follows the theme's URL count.
        viewModel.getTabTitles().value = uiTheme.infographicImageUrlList

        binding.toolbar.setNavigationOnClickListener {
            onNavigateUp(it)
        }

        // A null or blank donateUrl hides the whole donate area, so openDonationUrl is reachable
        // only with a non-blank URL.
        if (uiTheme.donateUrl.isNullOrBlank()) {
            binding.donateContainer.isVisible = false
        } else {
            binding.donateContainer.isVisible = true
            binding.donateButton.setOnClickListener {
                openDonationUrl(it)
            }
        }

        binding.shareButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), uiTheme.shareButtonColorResId)

        // Keep every infographic page loaded
        viewModel.getTabTitles().observe(viewLifecycleOwner) {
            setOffscreenPageLimit(it)
        }

        // Every emission rebinds the whole screen, including click listeners, so each handler
        // always captures the latest details.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            bindScoreCardState(state)
        }
    }

    private fun bindScoreCardState(state: H100ScoreCardUiState) {
        when (state.scoreCardDetails) {
            is Loading -> {
                // Loading, Success and Failure each set all three containers, so exactly one of
                // them is visible after any emission.
                binding.loadingView.isVisible = true
                binding.contentContainer.isVisible = false
                binding.errorView.isVisible = false
            }
            is Success -> {
                binding.loadingView.isVisible = false
                binding.errorView.isVisible = false
                binding.contentContainer.isVisible = true
                val details = state.scoreCardDetails.data
                // Only the first Success state tracks the screen. Re-emissions, such as a list
                // mode change, do not track it again.
                if (!screenViewTracked) {
                    screenViewTracked = true
                    screenAnalyticsController.trackScreenView(AnalyticsScreen.fromTitle(details.badgeDetails.title))
                }

                // The text fallback stays hidden and the spinner shows until BadgeImageListener
                // reports success or failure.
                binding.badgeTextContainer.isVisible = false
                binding.badgeProgress.isVisible = true

                binding.badgeImage.apply {
                    // A width or height of zero means the image view has not been laid out yet.
                    // Loading then is put off to BadgePreDrawListener, which runs just before the
                    // first draw.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        Glide.with(context)
                                .load(details.badgeDetails.imageUrl)
                                .dontAnimate()
                                .placeholder(uiTheme.badgePlaceholderResId)
                                .listener(BadgeImageListener(this@ScoreCardFragment, details))
                                .into(this)
                    } else {
                        //if the view is not displayed yet, we need to wait for it to be measured
                        viewTreeObserver.addOnPreDrawListener(
                                BadgePreDrawListener(this, true, details, this@ScoreCardFragment)
                        )
                    }
                }

                binding.shareButton.setOnClickListener {
                    onBadgeClicked(details, it)
                }

                // The two modes set the same title, switch button, share button and list, so
                // moving between them never leaves views from the other mode behind.
                when (val votesDisplayMode: VotesDisplayMode = state.votesDisplayMode) {
                    is VotesDisplayMode.Results -> {
                        binding.trackListTitle.setText(R.string.hottest100_score_card_your_votes_title)
                        // The switch button appears only when there is a countdown to switch to.
                        // With an empty hottest200Countdown, the user stays on their votes.
                        if (details.hottest200Countdown.isEmpty()) {
                            binding.switchListDivider.isVisible = false
                            binding.switchListButton.isVisible = false
                        } else {
                            binding.switchListDivider.isVisible = true
                            binding.switchListButton.isVisible = true
                        }
                        binding.switchListButton.setText(R.string.hottest100_score_card_show_countdown_button)
                        binding.switchListButton.setOnClickListener {
                            onShowCountdown(it)
                        }
                        binding.countdownRangeSelector.isVisible = false
                        binding.shareButton.isVisible = true
                        // Results mode fills the list with the user's votes through the vote
                        // adapter.
                        binding.trackList.bindItems(votesViewHolderFactory, details.userVotesList)
                    }
                    is VotesDisplayMode.Countdown -> {
                        binding.trackListTitle.setText(R.string.hottest100_score_card_countdown_title)
                        // This mirrors the Results branch. The button back to votes appears only
                        // when the user has votes to show.
                        if (details.userVotesList.isEmpty()) {
                            binding.switchListDivider.isVisible = false
                            binding.switchListButton.isVisible = false
                        } else {
                            binding.switchListDivider.isVisible = true
                            binding.switchListButton.isVisible = true
                        }
                        binding.switchListButton.setText(R.string.hottest100_score_card_show_votes_button)
                        binding.switchListButton.setOnClickListener {
                            onShowVotesClicked(it)
                        }
                        binding.shareButton.isVisible = false
                        // The selected index from the display mode drives both the chip highlight
                        // and which slice of the countdown is listed.
                        setupCountdownRanges(state.countdownPossibleRanges, votesDisplayMode.selectedRangeIndex)
                        setupCountdownList(state.countdownPossibleRanges, votesDisplayMode.selectedRangeIndex, details.hottest200Countdown)
                    }
                }
            }
            is Failure -> {
                binding.loadingView.isVisible = false
                binding.contentContainer.isVisible = false

                val errorData = state.scoreCardDetails.errorData

                // A login exception gets its own message; every other error is turned into a
                // message by NetworkUtils.
                val msgRes = if (errorData is H100ScoreCardLoginException) {
                    getString(R.string.hottest100_score_card_login_error)
                } else {
                    NetworkUtils.getNetworkErrorMessage(requireContext(), errorData)
                }

                // Retry goes through the view model's refresh timer, and the state it produces
                // re-enters this method.
                binding.errorView.showError(msgRes,
                        getString(R.string.error_action_try_again)) { retryLoad() }

                binding.errorView.isVisible = true
            }
        }
    }

    private fun onShowVotesClicked(view: View) {
        // Only asks the view model for new state; the display mode shown comes from the next
        // emission.
        viewModel.clearSelection()
    }

    private fun retryLoad() {
        viewModel.startRefreshTimer()
    }

    /**
     * The share dialog opens only when the host activity is an H100ScoreCardActivity; any other
     * host makes the click do nothing.
     */
    private fun onBadgeClicked(details: H100ScoreCardDetails, view: View) {
        (activity as? H100ScoreCardActivity)?.showShareDialog(details)
    }

    private fun onShowCountdown(view: View) {
        viewModel.reselect()
    }

    private fun onLoadingChanged(loading: Boolean) {
    }

    private fun onVoteStateChanged(show: Boolean) {
    }

    private fun onNavigateUp(view: View) {
        // Leaving the screen is treated the same as a system back press on the host activity.
        requireActivity().onBackPressed()
    }

    private fun openDonationUrl(view: View) {
        if (!uiTheme.donateUrl.isNullOrBlank()) {
            try {
                // ACTION_VIEW with the parsed URL is handed to whichever activity can handle it.
                // Any failure, such as no handler being installed, is logged and the tap is
                // ignored.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiTheme.donateUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (error: Throwable) {
                Logger.e(error, "Impossible to open donation URL: " + uiTheme.donateUrl)
            }
        }
    }

    private fun setOffscreenPageLimit(list: List<String>) {
        // Keeps as many pages alive as there are infographic URLs. For example, five URLs give a
        // limit of five, so swiping never reloads an image.
        binding.infographicPager.offscreenPageLimit = list.size
    }

    /**
     * Defers the badge load until the image view is about to draw, by which time it has been
     * measured. It builds the same Glide request as the direct path in bindScoreCardState.
     */
    class BadgePreDrawListener(
            private val view: View,
            private val result: Boolean,
            private val details: H100ScoreCardDetails,
            private val fragment: ScoreCardFragment
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed first, so the load starts only once even though pre-draw fires on every
            // frame.
            view.viewTreeObserver.removeOnPreDrawListener(this)

            with(view as ImageView) {
                Glide.with(context)
                        .load(details.badgeDetails.imageUrl)
                        .dontAnimate()
                        .placeholder(fragment.uiTheme.badgePlaceholderResId)
                        .listener(BadgeImageListener(fragment, details))
                        .into(this)
            }

            // Returning true lets the current frame draw; the only caller passes true.
            return result
        }
    }

    /**
     * Updates the fragment's badge views when the Glide request finishes, using the details
     * captured when the request was started.
     */
    class BadgeImageListener(
            private val fragment: ScoreCardFragment,
            private val details: H100ScoreCardDetails
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
        ): Boolean {
            // On failure the title and description text replace the image, and the spinner is
            // hidden.
            fragment.binding.apply {
                badgeTextContainer.isVisible = true
                badgeTitle.text = details.badgeDetails.title
                badgeDescription.text = details.badgeDetails.description
                badgeProgress.isVisible = false
            }
            // False leaves Glide to update the target itself after this callback.
            return false
        }

        override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
        ): Boolean {
            fragment.binding.apply {
                badgeProgress.isVisible = false
                // The content description is set only once the image has actually loaded, and it
                // is built from the badge title and description.
                badgeImage.contentDescription = fragment.getString(
                        R.string.hottest100_score_card_badge_content_description,
                        details.badgeDetails.title,
                        details.badgeDetails.description
                )
            }

            // False lets Glide go on to set the drawable on the image view.
            return false
        }
    }

    private fun selectCountdownRange(index: Int) {
        viewModel.selectVote(index)
    }

    /**
     * Builds one chip per range and marks only the one whose position equals selectedRangeIndex.
     * For example, ranges [0..49, 50..99] with index 1 mark only the second chip.
     */
    fun setupCountdownRanges(possibleCountdownRanges: List<IntRange>, selectedRangeIndex: Int) {
        binding.countdownRangeSelector.isVisible = true
        // A chip tap passes its index to selectCountdownRange, and the list is then redrawn from
        // the resulting state.
        val selector = CountdownRangeViewFactory {
            selectCountdownRange(it)
        }
        val items = possibleCountdownRanges.mapIndexed { index, countdownRange ->
            CountdownRangeItem.create(countdownRange, index == selectedRangeIndex)
        }
        binding.countdownRangeSelector.bindItems(selector, items)
    }

    fun setupCountdownList(possibleCountdownRanges: List<IntRange>,
                           selectedRangeIndex: Int, hottest200Countdown: List<H100TrackVote>) {
        val rangeList: List<H100TrackVote> = try {
            // slice throws when the index has no range, or when the range runs past the list. For
            // example, 150 tracks with range 100..199 fail, and an empty list is shown instead.
            hottest200Countdown.slice(possibleCountdownRanges[selectedRangeIndex])
        } catch (e: IndexOutOfBoundsException) {
            emptyList()
        }
        // The countdown adapter replaces the votes adapter on the same trackList.
        binding.trackList.bindItems(countdownViewHolderFactory, rangeList)
    }

    /**
     * Opens the add-to-music-service menu only when hosted by an H100ScoreCardActivity. It passes
     * the track's id value and its artist, track and album names, with null as the last argument.
     */
    private fun showTrackMenu(anchorView: View, trackInfo: H100TrackVote) {
        (activity as? H100ScoreCardActivity)?.showAddToMusicServiceMenu(
                anchorView,
                trackInfo.id.value,
                trackInfo.artistName,
                trackInfo.trackName,
                trackInfo.albumName,
                null
        )
    }
}
