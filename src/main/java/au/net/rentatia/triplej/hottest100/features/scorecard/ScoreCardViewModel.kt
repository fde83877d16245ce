/*
 * Keeps the score card screen's UI state for the Hottest100Year read from saved state, and
 * publishes every change through LiveData. Construction subscribes to the login state stream. The
 * first emission only marks the screen as loading. Later LoggedIn emissions that carry user
 * details fetch the score card and rebuild the countdown pages. startRefreshTimer asks the user
 * repository to refresh login state and arms a one-shot timeout that turns a still-loading state
 * into an error. selectVote, reselect and clearSelection switch between the results view and a
 * countdown page, and every change goes through updateState.
 */
package au.net.rentatia.triplej.hottest100.features.scorecard

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import au.net.rentatia.triplej.hottest100.models.H100TrackVote
import au.net.rentatia.triplej.hottest100.models.Hottest100Year
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import unnamed.BaseViewModel
import unnamed.CountdownRange
import unnamed.DataSources
import unnamed.ErrorResource
import unnamed.Hottest100Repository
import unnamed.LoadingState
import unnamed.LoginState
import unnamed.Logger
import unnamed.SuccessState
import unnamed.UserRepository

@HiltViewModel
class ScoreCardViewModel @Inject constructor(
    private val repository: Hottest100Repository,
    private val schedulerProvider: DataSources,
    private val userRepository: UserRepository,
    savedState: SavedStateHandle,
) : BaseViewModel() {

    companion object {
        /**
         * Used once, as the delay before the loading timeout fires, not as a repeat period: 30
         * seconds is 30000 ms.
         */
        val REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Set by the first login state emission, whatever its value. Only emissions after that one can
     * start a score card fetch.
     */
    private var initialLoadStarted = false
    private var refreshTimer: Timer? = null
    /**
     * Private mirror of the LiveData value. Each copy call builds on this field, so successive
     * updates stack on the latest state.
     */
    private var state = H100ScoreCardUiState()
    private val mutableState = MutableLiveData(state)

    private val tabTitles = MutableLiveData<List<String>>(emptyList())
    /**
     * The != true comparison makes this true once at least one title is present.
     */
    private val tabsAvailable = tabTitles.map { it.isNullOrEmpty() != true }
    /**
     * True only with two or more titles, for example false for a single title.
     */
    private val multipleTabsAvailable = tabTitles.map { !it.isNullOrEmpty() && it.size > 1 }

    fun getState(): LiveData<H100ScoreCardUiState> = mutableState

    /**
     * requireNotNull throws IllegalArgumentException if the fragment did not put the year under
     * this key, so the ViewModel cannot be built without it.
     */
    private val hottest100Year: Hottest100Year =
        requireNotNull(savedState.get<Hottest100Year>("H100ScoreCardFragment.h100Year"))

    fun getTabTitles(): MutableLiveData<List<String>> {
        return tabTitles
    }

    fun getTabsAvailable(): LiveData<Boolean> {
        return tabsAvailable
    }

    fun getMultipleTabsAvailable(): LiveData<Boolean> {
        return multipleTabsAvailable
    }

    init {
        userRepository.getLoginStateFlow()
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .doOnSubscribe {
                // Shows loading but keeps any earlier score card data, so the screen can keep
                // showing it while it waits.
                updateState(state.copy(scoreCardDetails = LoadingState(state.scoreCardDetails.data)))
            }
            .subscribe(
                { authState ->
                    if (initialLoadStarted) {
                        when (authState) {
                            is LoginState.LoggedIn -> {
                                val user = authState.userDetails
                                // A LoggedIn state without user details is ignored, so the state
                                // stays as it was.
                                if (user != null) {
                                    repository.getScoreCardDetails(user, hottest100Year)
                                        .subscribeOn(schedulerProvider.primarySource())
                                        .subscribe(
                                            {
                                                // An empty vote list forces countdown page 0;
                                                // otherwise the current display mode is kept. The
                                                // countdown pages are rebuilt on every success.
                                                updateState(
                                                    state.copy(
                                                        scoreCardDetails = SuccessState(it),
                                                        votesDisplayMode = if (it.userVotesList.isEmpty()) VotesDisplayMode.Countdown(0) else state.votesDisplayMode,
                                                        countdownPossibleRanges = buildCountdownPages(it.hottest200Countdown),
                                                    )
                                                )
                                            },
                                            {
                                                updateState(state.copy(scoreCardDetails = ErrorResource(errorData = it)))
                                            }
                                        )
                                        .also { addCompositeDisposable(it) }
                                }
                            }

                            else -> {
                                /* Do nothing */
                            }
                        }
                    } else {
                        updateState(state.copy(scoreCardDetails = LoadingState(state.scoreCardDetails.data)))
                        initialLoadStarted = true
                    }
                },
                {
                    // In RxJava an error ends this subscription, so no later login changes reach
                    // this ViewModel.
                    Logger.t(it, "Error while retrieving the score card details for the user")
                    updateState(state.copy(scoreCardDetails = ErrorResource(errorData = it)))
                }).also { addCompositeDisposable(it) }
        startRefreshTimer()
    }

    /**
     * Each call cancels any earlier timer, so only one timeout is pending. The state is set to
     * loading first, so the timeout judges this attempt.
     */
    fun startRefreshTimer() {
        userRepository.refreshLoginState(true)
        updateState(state.copy(scoreCardDetails = LoadingState(state.scoreCardDetails.data)))
        refreshTimer?.cancel()
        val timer = Timer()
        refreshTimer = timer
        // Reports an error if the details are still loading once the interval has passed.
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread. Posting to the main looper
                    // is needed because updateState sets the LiveData value directly.
                    Handler(Looper.getMainLooper()).post {
                        // If a result or an error arrived before the timeout, nothing changes.
                        if (state.scoreCardDetails is LoadingState) {
                            updateState(state.copy(scoreCardDetails = ErrorResource(errorData = null)))
                        }
                    }
                }
            },
            REFRESH_INTERVAL_MS,
        )
    }

    override fun onCleared() {
        // Cancels the pending timeout so it cannot post a state change after the ViewModel is
        // cleared.
        refreshTimer?.cancel()
        super.onCleared()
    }

    fun selectVote(selectedPosition: Int) {
        // Out-of-range indices are ignored, and with no pages every index is out of range.
        if (selectedPosition >= 0 && selectedPosition < state.countdownPossibleRanges.size) {
            updateState(
                state.copy(
                    votesDisplayMode = VotesDisplayMode.Countdown(selectedPosition),
                    lastSelectedCountdownRangeIndex = selectedPosition,
                )
            )
        }
    }

    fun updateState(value: H100ScoreCardUiState) {
        state = value
        // setValue must run on the main thread, so callers on other threads must post here first.
        mutableState.value = value
    }

    fun reselect() {
        // Returns to the countdown page most recently picked through selectVote.
        updateState(state.copy(votesDisplayMode = VotesDisplayMode.Countdown(state.lastSelectedCountdownRangeIndex)))
    }

    fun clearSelection() {
        updateState(state.copy(votesDisplayMode = VotesDisplayMode.Results))
    }

    // Splits the countdown into consecutive ranges of 50 entries.
    fun buildCountdownPages(countdownList: List<H100TrackVote>): List<CountdownRange> {
        val voteCount = countdownList.size
        val pages = mutableListOf<CountdownRange>()
        // End indices are inclusive. For example, 120 entries give pages 0–49, 50–99 and 100–119,
        // and 0 entries give an empty list.
        while (pages.size * 50 < voteCount) {
            val start = pages.size * 50
            pages += CountdownRange(start, min(voteCount - 1, start + 49))
        }
        return pages.toList()
    }
}
