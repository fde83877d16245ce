/*
 * Tracks the poll for the station now playing, read from the Firebase Realtime Database, and turns
 * it into a PollUiState. observePollUiState watches playback. When the station id changes,
 * stationChanged drops the old listeners, resets the poll state and listens on the station's
 * config/isPollEnabled and config/currentPoll nodes. Each listener update replaces pollState; its
 * setter rebuilds pollUiState, whose setter pushes into mapPlaybackToUi. submitAnswer pushes a
 * response under the station's pollResponses node and records the answer locally.
 */
package unnamed

import au.net.rentatia.triplej.core.utils.firebase.FirebaseAuthentication
import au.net.rentatia.triplej.live.utils.firebase.Poll
import au.net.rentatia.triplej.live.utils.firebase.PollOption
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener

class StationPollManager(
    private val firebaseAuthentication: FirebaseAuthentication,
    private val mediaSessionConnection: MediaPlaybackController,
    private val applicationConfig: ApplicationConfig
) {

    var pollUiState: PollUiState =
        PollUiState(false, null, false)
        /**
         * Each new state also goes into mapPlaybackToUi, the LiveData that observePollUiState
         * returns.
         */
        private set(value) {
            field = value
            mapPlaybackToUi.value = value
        }

    fun observePollUiState(): LiveData<PollUiState> =
        mediaSessionConnection.stateLiveData.switchMap { newPlaybackState ->
            mapPlaybackToUi.apply {
                val currentStation = newPlaybackState.toStationItem()
                // Only a new station id re-attaches listeners. A station without an id passes
                // null, which clears the listeners and leaves the initial poll state.
                if (currentStationId != currentStation?.stationId) {
                    currentStationId = currentStation?.stationId
                    stationChanged(currentStationId?.let { reactionsRef.child(it) })
                }
            }
        }

    fun refreshPollUiState() {
        val poll = pollState.poll
        // An answer counts as given only if submitAnswer recorded it in this manager's map.
        val answerGiven = poll != null && answeredPolls.containsKey(poll.id)
        // The poll is enabled only when the station config enables it and the current locale is
        // live.
        val liveLocale = RadioLocale.currentLocale.isLiveLocale
        pollUiState = PollUiState(
            listenPollEnabled = pollState.listenPollEnabled && liveLocale,
            poll = poll,
            answerGiven = answerGiven
        )
    }

    fun refresh() {
        refreshPollUiState()
    }

    private var currentStationId: String? = null
    private var configPollRef: DatabaseReference? = null
    private var configPollListener: ValueEventListener? = null
    private var currentPollRef: DatabaseReference? = null
    private var currentPollListener: ValueEventListener? = null
    private var pollResponsesRef: DatabaseReference? = null
    private var pollState = INITIAL_POLL_STATE
        set(value) {
            // Each change recomputes the UI state, so listener callbacks reach observers without
            // any further call.
            field = value
            refreshPollUiState()
        }

    private fun detachListeners() {
        configPollListener?.let { configPollRef?.removeEventListener(it) }
        configPollListener = null
        configPollRef = null
        currentPollListener?.let { currentPollRef?.removeEventListener(it) }
        currentPollListener = null
        currentPollRef = null
        pollResponsesRef = null
    }

    private fun attachConfigPollListener(stationRef: DatabaseReference) {
        configPollRef = stationRef.child("config").child("isPollEnabled")
        configPollListener = configPollRef?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing or non-Boolean value disables the poll.
                pollState = pollState.copy(listenPollEnabled = snapshot.value as? Boolean ?: false)
            }

            override fun onCancelled(error: DatabaseError) = Unit
        })
    }

    private fun attachCurrentPollListener(stationRef: DatabaseReference) {
        currentPollRef = stationRef.child("config").child("currentPoll")
        currentPollListener = currentPollRef?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val fetchedPoll = toPoll(snapshot)
                pollState = pollState.copy(poll = fetchedPoll)
            }

            override fun onCancelled(error: DatabaseError) = Unit
        })
    }

    fun stationChanged(stationRef: DatabaseReference?) {
        // Old listeners are removed before new ones are added, so callbacks for the previous
        // station cannot overwrite the new station's state.
        detachListeners()
        pollState = INITIAL_POLL_STATE
        stationRef ?: return
        pollResponsesRef = stationRef.child("pollResponses")
        attachConfigPollListener(stationRef)
        attachCurrentPollListener(stationRef)
    }

    /**
     * Maps each poll id to the chosen option id; it is kept across station changes.
     */
    private val answeredPolls: MutableMap<String, String> = linkedMapOf()

    val reactionsRef: DatabaseReference = FirebaseRefs.instance()
        .root()
        .child("reactionsV2")

    val mapPlaybackToUi = MutableLiveData<PollUiState>()

    fun submitAnswer(poll: Poll, optionSelected: PollOption) {
        // The answer is dropped when no Firebase user is signed in or when the option is not one
        // of the poll's options.
        val currentUserFirebaseId = firebaseAuthentication.firebaseUserId ?: return
        if (poll.options.contains(optionSelected).not()) {
            Logger.warn("Incompatible answer for the poll")
            return
        }

        val pollResponse = mutableMapOf(
            "userID" to currentUserFirebaseId,
            "pollID" to poll.id,
            "optionID" to optionSelected.id,
            "time" to ServerValue.TIMESTAMP
        )
        pollResponse.putAll(platformAttributes(applicationConfig))
        // With no station attached this ref is null, and the answer is neither written nor
        // recorded.
        pollResponsesRef?.apply {
            val pollResponseRef = push()
            pollResponseRef.setValue(pollResponse)
            Logger.debug("Added poll response with key: ${pollResponseRef.key} and value: $pollResponse")
            // The write is not awaited, so the answer is recorded as soon as setValue is called.
            answeredPolls[poll.id] = optionSelected.id
            refreshPollUiState()
        }
    }

    companion object {
        private val INITIAL_POLL_STATE = PollState(false, null)
    }
}
