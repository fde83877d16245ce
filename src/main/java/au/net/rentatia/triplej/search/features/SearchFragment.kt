/*
 * Drives a search screen whose field sends each text change to SearchViewModel and whose two
 * lists, live results and recommendations/history, are bound through data binding with one shared
 * item binder. onCreateView wires the view model, binder, diff callback and clear listener into
 * the layout. onViewCreated then sets up the toolbar, the SearchView listeners and keyboard
 * handling, and starts loading the for-you list. Row taps go through per-type listeners that
 * record analytics, may save the query to history, and hand the chosen result to the host activity
 * by result type. A flag that onStart re-arms gates screen-view tracking, so one view is logged
 * per start.
 */
package au.net.rentatia.triplej.search.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import au.net.rentatia.triplej.search.BR
import au.net.rentatia.triplej.search.R
import au.net.rentatia.triplej.search.SearchResultHandlerActivity
import au.net.rentatia.triplej.search.analytics.SearchScreenInfo
import au.net.rentatia.triplej.search.databinding.FragmentSearchBinding
import au.net.rentatia.triplej.search.models.ResultItemType
import au.net.rentatia.triplej.search.models.SearchHeader
import au.net.rentatia.triplej.search.models.SearchHistoryItem
import au.net.rentatia.triplej.search.models.SearchItem
import au.net.rentatia.triplej.search.models.SearchResultItem
import au.net.rentatia.triplej.search.models.TripleJSearchResult
import au.net.rentatia.triplej.search.utils.OnItemClickListener as SimpleItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.OnItemBind
import unnamed.AnalyticsTracker
import unnamed.OnItemClickListener
import unnamed.applyTopPadding
import unnamed.hideKeyboard
import unnamed.setLightStatusBar
import unnamed.showKeyboard

/**
 * Search screen displaying live search results but empty state showing your recommendations/history.
 */

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {
    private val viewModel: SearchViewModel by viewModels()
    private lateinit var binding: FragmentSearchBinding
    @Inject
    lateinit var screenAnalyticsController: AnalyticsTracker
    /**
     * Re-armed to true on each onStart and cleared by trackScreenIfNeeded, so a screen view is
     * reported once per start rather than once per fragment instance.
     */
    private var shouldTrackScreenView = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, which reads the toolbar, search field and
        // both lists from it. Setting lifecycleOwner lets LiveData expressions in the layout
        // update while the fragment is active.
        binding = DataBindingUtil.inflate<FragmentSearchBinding>(
            inflater,
            R.layout.fragment_search,
            container,
            false,
        ).apply {
            viewModel = this@SearchFragment.viewModel
            // Both lists share one binder, which picks a layout from each item's class, so either
            // list can hold headers, history rows and results.
            searchResultsBinding = searchBinding
            searchResultsDiffUtil = SearchItemDiffUtil
            recommendationsBinding = searchBinding
            clearClickListener = clearSearchClickListener
            lifecycleOwner = this@SearchFragment
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
        // Restores the resize input mode that onViewCreated replaced with adjust-nothing, so
        // resizing behaviour returns once this fragment is destroyed.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setLightStatusBar(false)
        view?.applyTopPadding()
    }

    override fun onStart() {
        super.onStart()
        shouldTrackScreenView = true
        trackScreenIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adjust-nothing keeps the layout from resizing when the keyboard appears; onDestroy
        // reverts it.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        // requireActivity is cast without a check, so a host that is not an AppCompatActivity
        // throws ClassCastException here. The title is cleared so only the search field shows in
        // the toolbar.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.setTitle(null)

        // Keeps the SearchView expanded rather than collapsed to an icon, so the text field is
        // visible and can take focus at once.
        binding.searchField.setIconifiedByDefault(false)
        binding.searchField.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets SearchView carry out its default submit handling after the
            // query is saved to history.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.saveSearchQueryInHistory()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every change, including deleting down to an empty field, triggers a search;
                // returning true marks the change as handled.
                viewModel.search(newText)
                return true
            }
        })
        // Gaining focus, including from the requestFocus call just below, opens the keyboard; when
        // the fragment has no context, nothing happens.
        binding.searchField.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) context?.let { binding.searchField.showKeyboard(it) }
        }
        binding.searchField.setFocusable(true)
        binding.searchField.requestFocus()

        // Touching or dragging either list hides the keyboard so it does not cover rows while
        // scrolling; returning false leaves the event unconsumed, so the list still scrolls and
        // rows still get clicks.
        binding.searchResults.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
        }

        binding.searchRecommendations.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
        }

        // Clicking the text box clears and re-requests focus on the search field
        binding.searchField.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            ?.setOnClickListener {
                // Clearing first means requestFocus produces a fresh focus change, so the focus
                // listener shows the keyboard again even when the field already had focus.
                binding.searchField.clearFocus()
                binding.searchField.requestFocus()
            }

        // The loading flag is turned off whenever a new results value arrives; postValue applies
        // it asynchronously on the main thread.
        viewModel.results.observe(viewLifecycleOwner) {
            viewModel.isResultsLoading.postValue(false)
        }
        // Kick off the initial for you list data
        viewModel.fetchForYouList()
    }

    private val searchBinding by lazy {
        // Chooses a layout and extra variables per item. Example: a SearchResultItem whose result
        // type is ARTICLE and item type RECOMMENDATION gets search_result_article_item and
        // forYouItemClickListener, while the same result typed RESULT gets
        // resultItemClickListener.
        OnItemBind<SearchItem> { itemBinding, position, item ->
            when (item) {
                is SearchHeader -> {
                    itemBinding.set(
                        BR.item,
                        R.layout.search_results_header_item
                    )
                    // Headers without showClear get no clear listener bound.
                    if (item.showClear) {
                        itemBinding.bindExtra(BR.clearClickListener, clearHistoryClickListener)
                    }
                }
                is SearchHistoryItem -> {
                    itemBinding.set(
                        BR.item,
                        R.layout.search_recommendations_history_item
                    )
                    itemBinding.bindExtra(
                        BR.itemClickListener,
                        historyItemClickListener
                    )
                    itemBinding.bindExtra(BR.position, position)
                }
                is SearchResultItem -> {
                    itemBinding.set(
                        BR.item, when (item.result.resultType) {
                            TripleJSearchResult.ResultType.VIDEO -> {
                                R.layout.search_result_video_item
                            }
                            TripleJSearchResult.ResultType.PROGRAM -> {
                                R.layout.search_result_program_item
                            }
                            TripleJSearchResult.ResultType.AUDIO_EPISODE -> {
                                R.layout.search_result_audio_episode_item
                            }
                            TripleJSearchResult.ResultType.ARTICLE -> {
                                R.layout.search_result_article_item
                            }
                        }
                    )
                    itemBinding.bindExtra(BR.position, position)
                    itemBinding.bindExtra(
                        BR.itemClickListener, when (item.type) {
                            ResultItemType.RECOMMENDATION -> forYouItemClickListener
                            ResultItemType.RESULT -> resultItemClickListener
                        }
                    )
                }
            }
        }
    }

    /**
     * Handles taps on live results. It records the objectID as a user property, hides the
     * keyboard, saves the current query to history before opening the item, then sends the view
     * model's click analytics.
     */
    private val resultItemClickListener = object : OnItemClickListener<TripleJSearchResult> {
        override fun onItemClicked(item: TripleJSearchResult, itemPosition: Int) {
            screenAnalyticsController.setUserProperty(
                "search_item_clicked",
                item.objectID
            )
            this@SearchFragment.hideKeyboard()
            viewModel.saveSearchQueryInHistory()
            loadItem(item)
            viewModel.sendClickAnalytics(item)
        }
    }

    /**
     * Unlike live results, no query is saved to history here, and the item's id, not its objectID,
     * is tracked as a property.
     */
    private val forYouItemClickListener = object : OnItemClickListener<TripleJSearchResult> {
        override fun onItemClicked(item: TripleJSearchResult, itemPosition: Int) {
            screenAnalyticsController.setUserProperty(
                "search_for_you_item_clicked",
                item.objectID
            )
            this@SearchFragment.hideKeyboard()
            loadItem(item)
            screenAnalyticsController.trackProperty(
                "search_foryou_item",
                item.id
            )
        }
    }

    /**
     * Bound only to headers that have showClear set.
     */
    private val clearHistoryClickListener = View.OnClickListener {
        viewModel.clearSearchHistory()
    }

    private val clearSearchClickListener = View.OnClickListener {
        // Clears the text without submitting, resets the search with null and reopens the keyboard
        // so the user can type again.
        binding.searchField.setQuery("", false)
        viewModel.search(null)
        context?.let { binding.searchField.showKeyboard(it) }
    }

    private val historyItemClickListener = object : SimpleItemClickListener<SearchHistoryItem> {
        override fun onItemClicked(item: SearchHistoryItem) {
            this@SearchFragment.hideKeyboard()
            // Submitting makes SearchView call onQueryTextSubmit, which saves the query to
            // history, and the text change also runs a search for it.
            binding.searchField.setQuery(item.query, true)
            screenAnalyticsController.trackProperty(
                "search_history_item",
                item.query
            )
        }
    }

    /**
     * Passed to the lists through the layout's searchResultsDiffUtil variable in onCreateView.
     */
    object SearchItemDiffUtil : DiffUtil.ItemCallback<SearchItem>() {
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

    private fun loadItem(item: TripleJSearchResult) {
        // If the host activity is not a SearchResultHandlerActivity, the cast yields null and the
        // tap opens nothing; otherwise each result type goes to its own loader on the activity.
        when (item.resultType) {
            TripleJSearchResult.ResultType.VIDEO -> {
                (activity as? SearchResultHandlerActivity)?.loadVideoResult(item)
            }

            TripleJSearchResult.ResultType.PROGRAM -> {
                (activity as? SearchResultHandlerActivity)?.loadProgramResult(item)

            }
            TripleJSearchResult.ResultType.AUDIO_EPISODE -> {
                (activity as? SearchResultHandlerActivity)?.loadAudioResult(item)
            }
            TripleJSearchResult.ResultType.ARTICLE -> {
                (activity as? SearchResultHandlerActivity)?.loadArticleSearchResult(item)
            }
        }
    }

    private fun trackScreenIfNeeded() {
        if (shouldTrackScreenView) {
            shouldTrackScreenView = false
            screenAnalyticsController.trackScreenView(
                SearchScreenInfo.SEARCH_HOME
            )
        }
    }
}
