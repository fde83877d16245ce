/*
 * Shows a score card as a grid of share items in a dialog fragment, and shares that grid as an
 * image. onCreate reads the details and theme that newInstance put in the arguments, pushes the
 * details into the view model and builds the adapter. onCreateView hands the view model, item
 * binding and adapter to the layout. onViewCreated observes the view model to reset the grid's
 * column count and the content's aspect ratio. The share menu item captures the content view into
 * a file once and shares that file.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.OnItemBind
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import au.net.rentatia.triplej.core.utils.specialevent.SpecialEventExtendedPlayerIndividualCountdownUiTheme
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardDetails
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardUiTheme
import au.net.rentatia.triplej.hottest100.utils.StrokedTextView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Must be built through newInstance, because onCreate throws when either argument is missing.
 */
@AndroidEntryPoint(DialogFragment::class)
class H100ScoreCardShareFragment : Hilt_H100ScoreCardShareFragment() {

    private val viewModel by viewModels<ScoreCardViewModel>()
    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: HottestScoreCardShareBinding

    /**
     * Set in onCreate. The item binding factory reads it each time a badge is bound, so onCreate
     * must run before binding starts.
     */
    private lateinit var uiTheme: H100ScoreCardUiTheme
    private lateinit var adapter: ScoreCardAdapter

    /**
     * Null until the first share. Later shares reuse the captured file without capturing again.
     */
    private var shareFile: File? = null

    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing details argument stops creation with IllegalStateException.
        val scoreCardDetails = arguments?.getParcelable<H100ScoreCardDetails>(KEY_H100_SCORE_CARD_DETAILS)
            ?: throw IllegalStateException("Impossible to create H100ScoreCardShareFragment without a score card details")

        // Setting the value here makes the details available to the view model before any view
        // observes it.
        viewModel.scoreCardDetails.value = scoreCardDetails

        // A missing theme throws IllegalArgumentException. The adapter needs the theme, so this
        // read comes before the adapter is built.
        uiTheme = arguments?.getParcelable(KEY_H100_SCORE_CARD_UI_THEME)
            ?: throw IllegalArgumentException("Fragment must be created with a UI Theme")

        // Create the adapter
        adapter = ScoreCardAdapter(
            viewModel = viewModel,
            countdownUiTheme = uiTheme.countdownUiTheme
        )

        // No file is held yet; the content is captured into a file on the first share
        shareFile = null

        // The screen view is tracked only when the badge has a title. With no title, nothing is
        // tracked.
        val screenTitle = viewModel.scoreCardDetails.value?.badgeDetails?.title
        screenTitle?.let {
            screenAnalyticsController.trackScreenView(AppScreen.fromTitle(it))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves adding the root to the container to the fragment machinery.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hottest100_score_card_share,
            container,
            false
        )

        binding.vm = viewModel
        binding.itemBinding = itemBinding
        binding.adapter = adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.statusBarSpacer.applyHeight()
        binding.root.applyBottomPadding()

        // Subscribe to the list
        viewModel.items.observe(viewLifecycleOwner, FunctionObserver(::onListChanged))
        viewModel.isEmpty.observe(viewLifecycleOwner, FunctionObserver(::onFlagChanged))

        // Subscribe to share item count
        viewModel.itemCount.observe(viewLifecycleOwner, FunctionObserver(::onColumnCountChanged))

        // Subscribe to aspect ratio
        viewModel.aspectRatio.observe(viewLifecycleOwner, FunctionObserver(::onDimensionRatioChanged))

        // Clicking navigation toolbar navigates back
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon acts the same as the system back button.
            requireActivity().onBackPressed()
        }

        // Inflate the menu
        binding.toolbar.inflateMenu(R.menu.menu_share)

        // Handle menu item clicks
        binding.toolbar.setOnMenuItemClickListener {
            // Returns true only for the share action, which consumes the click. Every other item
            // is left unhandled.
            when (it.itemId) {
                R.id.menuShareAction -> {
                    shareImage()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Share the score card
     */
    private fun shareImage() {
        // The content view is captured only when no file is held yet.
        if (shareFile == null) {
            shareFile = ShareHelper.captureViewAsImage(binding.h100ScoreCardShareContent, "scorecard/score-card-share-image.jpg", childFragmentManager)
        }
        // If the capture gave no file, nothing is shared or tracked. The share event is tracked
        // even when there is no activity to share from.
        shareFile?.let { file ->
            activity?.let { activity ->
                ShareHelper.shareImage(activity, file)
            }

            // Record share
            screenAnalyticsController.trackEvent(
                "my_hottest_100_share",
                ModuleProperty.CLICKED
            )
        }
    }

    // region Binding adapter

    private val itemBinding by lazy { createItemBindingFactory() }

    /**
     * Chooses the layout by the item's subtype. Only badges get an extra binding, the theme's
     * placeholder drawable.
     */
    private fun createItemBindingFactory(): OnItemBind<ScoreCardShareItem> {
        return OnItemBind { itemBinding, _, item ->
            when (item) {
                is ScoreCardShareItem.Placeholder -> {
                    itemBinding.set(BR.item, R.layout.item_score_card_share_placeholder)
                }
                is ScoreCardShareItem.YourVote -> {
                    itemBinding.set(BR.item, R.layout.item_score_card_share_your_vote)
                }
                is ScoreCardShareItem.Badge -> {
                    itemBinding.set(BR.item, R.layout.item_score_card_share_badge)
                        .bindExtra(BR.placeholderDrawableResId, uiTheme.shareBadgePlaceholderResId)
                }
            }
        }
    }

    /**
     * The list is observed without further handling
     */
    private fun onListChanged(list: List<*>?) {

    }

    /**
     * The emptiness flag is observed but not acted on.
     */
    private fun onFlagChanged(flag: Boolean?) {

    }

    /**
     * Change the number of columns
     */
    private fun onColumnCountChanged(columns: Int?) {
        // Assumes the content's layout manager is a GridLayoutManager, or the cast throws. The
        // column count must not be null, because it is forced with !!.
        val layoutManager = binding.h100ScoreCardShareContent.layoutManager as GridLayoutManager

        // Config the grid layout manager, we need to configure the width of each item
        // within the list. Only the badge item should span the number of columns
        layoutManager.spanCount = columns!!
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // This relies on the adapter's view type being the item's layout id. For example,
                // with 3 columns a badge spans all 3 cells of its row, and every other item takes
                // 1 cell.
                val itemViewType = binding.adapter?.getItemViewType(position)
                return if (itemViewType != null && itemViewType == R.layout.item_score_card_share_badge) {
                    columns
                } else {
                    1
                }
            }
        }
    }

    /**
     * Handle a new dimension ratio
     */
    private fun onDimensionRatioChanged(ratio: String?) {
        // The ratio string is written into the content's ConstraintLayout params, so it follows
        // ConstraintLayout's ratio format, such as 16:9.
        val layoutParams = binding.h100ScoreCardShareContent.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = ratio
    }


    /**
     * Used to display the score card share contents, which are saved as an image when shared.
     */
    class ScoreCardAdapter(
        private val viewModel: ScoreCardViewModel,
        private val countdownUiTheme: SpecialEventExtendedPlayerIndividualCountdownUiTheme
    ) : BindingRecyclerViewAdapter<ScoreCardShareItem>() {

        /**
         * The superclass binds the item first. After that, only YourVote items get extra view
         * setup.
         */
        override fun onBindBinding(binding: ViewDataBinding, bindingVariable: Int, layoutId: Int, position: Int, item: ScoreCardShareItem) {
            super.onBindBinding(binding, bindingVariable, layoutId, position, item)
            when (item) {
                is ScoreCardShareItem.YourVote -> {
                    // Calculate the view position from the item count
                    val viewPosition = viewModel.placeholderFraction(itemCount)

                    // The theme's text size, rounded to whole pixels, is the largest size that
                    // auto-sizing may use.
                    val textSizeInPx = binding.root.context.resources.getDimension(countdownUiTheme.textSizeResId).roundToInt()
                    // Both ids must exist in the YourVote layout, or !! throws.
                    val countdownTextView = binding.root.findViewById<TextView>(R.id.position)!!
                    val countdownShadowTextView = binding.root.findViewById<TextView>(R.id.position_shadow)!!

                    // Update the views view position so they are displayed in the same location
                    (countdownTextView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = viewPosition
                    (countdownShadowTextView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias = viewPosition

                    // Update the main text view
                    val textSpannable = SpannableStringBuilder("#")
                    // The span covers only the '#' at index 0 and shrinks it to two thirds of the
                    // text size. Its exclusive end keeps appended digits at full size, so position
                    // 42 shows as a small '#' followed by 42.
                    textSpannable.setSpan(RelativeSizeSpan(0.6666667f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    textSpannable.append(item.voteDetails.countdownPosition.toString())
                    countdownTextView.text = textSpannable
                    countdownTextView.setTextColor(ContextCompat.getColor(binding.root.context, countdownUiTheme.textColorRes))
                    // The stroke is coloured only when the theme gives a stroke colour. Otherwise
                    // the stroke width is set to 0. Either way, this applies only if the view is a
                    // StrokedTextView.
                    if (countdownUiTheme.textStrokeColorResId != null) {
                        (countdownTextView as? StrokedTextView)?.setStrokeColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                countdownUiTheme.textStrokeColorResId ?: countdownUiTheme.textColorRes
                            )
                        )
                    } else {
                        (countdownTextView as? StrokedTextView)?.setStrokeWidth(0f)
                    }
                    // Text auto-sizes in 1 px steps from 1 px up to the theme's size.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        countdownTextView,
                        1,
                        textSizeInPx,
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                    // The main text and the shadow use the same theme font, so their glyphs line
                    // up.
                    countdownTextView.typeface = ResourcesCompat.getFont(
                        binding.root.context,
                        countdownUiTheme.fontRes
                    )

                    // Update the shadow
                    countdownUiTheme.textDropShadowColorRes.let {
                        // The shadow repeats the same "#" and position text in the drop-shadow
                        // colour, without a stroke. It shares the main text's bias, so it sits in
                        // the same place.
                        val textShadowSpannable = SpannableStringBuilder("#")
                        textShadowSpannable.setSpan(RelativeSizeSpan(0.6666667f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        textShadowSpannable.append(item.voteDetails.countdownPosition.toString())
                        countdownShadowTextView.text = textShadowSpannable
                        countdownShadowTextView.setTextColor(ContextCompat.getColor(binding.root.context, it))
                        (countdownShadowTextView as? StrokedTextView)?.setStrokeWidth(0f)
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                            countdownShadowTextView,
                            1,
                            textSizeInPx,
                            1,
                            TypedValue.COMPLEX_UNIT_PX
                        )
                        countdownShadowTextView.typeface = ResourcesCompat.getFont(
                            binding.root.context,
                            countdownUiTheme.fontRes
                        )
                        // The shadow view is made visible after its text and style are set.
                        countdownShadowTextView.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }

    // endregion

    // region Companion

    companion object {

        /**
         * The argument keys are prefixed with the class name. onCreate reads them back with the
         * same keys.
         */
        private const val KEY_H100_SCORE_CARD_DETAILS = "H100ScoreCardShareFragment.h100ScoreCardDetails"
        private const val KEY_H100_SCORE_CARD_UI_THEME = "H100ScoreCardShareFragment.h100ScoreCardUiTheme"

        /**
         * Both arguments are required. onCreate throws if either one is absent from the bundle.
         */
        fun newInstance(
            h100ScoreCardDetails: H100ScoreCardDetails,
            h100ScoreCardUiTheme: H100ScoreCardUiTheme
        ): H100ScoreCardShareFragment {
            val fragment = H100ScoreCardShareFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_H100_SCORE_CARD_DETAILS, h100ScoreCardDetails)
            bundle.putParcelable(KEY_H100_SCORE_CARD_UI_THEME, h100ScoreCardUiTheme)
            fragment.arguments = bundle
            return fragment
        }
    }

    // endregion
}
