/*
 * Connects playback state to reaction documents stored in Firestore. When the playing station
 * changes, playbackReactions drops the old station listener and starts a snapshot listener on the
 * new station's document. Each snapshot updates reactionConfig and an Enabled or Disabled state,
 * which is pushed to a shared LiveData. addReaction and createEmojiStream read selectedStation and
 * reactionConfig, so they only do something after a station and its config have been loaded.
 * Reactions are stored per configuration, and their counts are added to randomly chosen counter
 * shards.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap

import au.net.rentatia.triplej.core.utils.firebase.FirebaseAuthentication

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class ReactionsRepository(
    private val firebaseAuthentication: FirebaseAuthentication,
    private val mediaSessionConnection: MediaPlaybackController,
    private val applicationConfig: ApplicationConfig
) {

    companion object

    /**
     * Set only by playbackReactions. When it is null, addReaction and createEmojiStream do
     * nothing.
     */
    private var selectedStation: StationItem? = null
    /**
     * Set from the station snapshot. It is null while the station has no current config, or after
     * the station changes.
     */
    private var reactionConfig: Emoji? = null

    /**
     * Listener on the current station document. Callers remove it before listenToStation replaces
     * it.
     */
    private var configListener: ListenerRegistration? = null

    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Kept in step with reactionsLiveData by setReactionsState, so getSelectedReactions can read
     * the state synchronously.
     */
    private var reactionsState: EmojiState = EmojiState.Disabled

    private val reactionsLiveData: MutableLiveData<EmojiState> =
        MutableLiveData(reactionsState)

    /**
     * The path is stations/<station id>/reactionConfigurations/<config id>. Reactions and counter
     * shards are subcollections under it.
     */
    private fun stationDocument(station: StationItem, config: Emoji): DocumentReference =
        firestore.collection("stations")
            .document(station.id)
            .collection("reactionConfigurations")
            .document(config.id)

    /**
     * Removes any earlier config listener and listens to the fixed station id "triplej". It does
     * not set selectedStation.
     */
    fun observeReactions(): Flow<EmojiState> {
        // Playing Triple j
        configListener?.remove()
        listenToStation("TRIPLEJ".lowercase())
        return reactionsLiveData.asFlow()
    }

    /**
     * Returns null when the snapshot is missing, the document does not exist, or
     * currentReactionConfig is not a map.
     */
    private fun parseReactionConfig(stationDocSnapshot: DocumentSnapshot?): Emoji? {
        var currentConfig: Emoji? = null
        if (stationDocSnapshot != null && stationDocSnapshot.exists()) {
            @Suppress("UNCHECKED_CAST")
            val reactionsMap = stationDocSnapshot.get("currentReactionConfig") as? Map<String, Any?>
            if (reactionsMap != null) {
                currentConfig = reactionsMap.toEmoji()
            }
        }
        return currentConfig
    }

    /**
     * Returns null unless the state is Enabled.
     */
    fun getSelectedReactions(): List<String>? {
        return (reactionsState as? EmojiState.Enabled)?.emojiList
    }

    /**
     * defer gives each subscriber its own registration variable. If the station or config is
     * missing at subscribe time, the observable never emits or completes. Only reactions created
     * at or after subscription are queried.
     */
    fun createEmojiStream(): Observable<String> = Observable.defer {
        var registration: ListenerRegistration? = null
        Observable.create<String> { emitter ->
            val station = selectedStation ?: return@create
            val config = reactionConfig ?: return@create
            val query = stationDocument(station, config).collection("reactions")
                .whereGreaterThanOrEqualTo("createdAt", Timestamp.now())
            registration = query.addSnapshotListener { snapshot, error ->
                if (error != null) {
                    Timber.e(error, "Failed to retrieve new reactions")
                    emitter.onError(error)
                    return@addSnapshotListener
                }
                // Only ADDED changes are considered. Reactions whose userID equals the current
                // user are skipped, as are missing or empty emoji.
                if (snapshot != null && snapshot.documentChanges.isNotEmpty()) {
                    for (change in snapshot.documentChanges) {
                        if (change.type == DocumentChange.Type.ADDED) {
                            val document = change.document
                            // Reactions sent by the current user are not emitted back
                            if (document.getString("userID") != firebaseAuthentication.firebaseUserId) {
                                val emoji = document.getString("emoji")
                                if (!emoji.isNullOrEmpty()) {
                                    emitter.onNext(emoji)
                                }
                            }
                        }
                    }
                }
            }
        }.doFinally {
            // Runs on dispose, error or completion, and removes this subscriber's Firestore
            // listener.
            registration?.remove()
            registration = null
        }
    }

    /**
     * Returns silently without writing if there is no station, no signed-in user id, or no config.
     */
    fun addReaction(reactionType: String) {
        val station = selectedStation ?: return
        val userId = firebaseAuthentication.firebaseUserId ?: return
        val config = reactionConfig ?: return

        val mapiTrackId = station.nowPlaying?.trackId?.value
        val baseData = mutableMapOf(
            "userID" to userId,
            "emoji" to reactionType,
            "mapiTrackID" to mapiTrackId,
            "createdAt" to Timestamp.now()
        )
        baseData.putAll(platformAttributes(applicationConfig))

        val stationDocument = stationDocument(station, config)
        val collection = stationDocument.collection("reactions").document()
        // Picks a random shard to spread counter writes. For example, shardCount 4 picks 0 to 3. A
        // shardCount of 0 makes random() throw NoSuchElementException.
        val shardNumber = (0 until config.shardCount).random()
        val shardedCounter = stationDocument.collection("counterShards").document(shardNumber.toString())

        // The batch commits the reaction and its increments together or not at all; update fails
        // if the shard document does not exist.
        firestore.runBatch { writeBatch ->
            writeBatch.set(collection, baseData)
            // Increments total.<reactionType>. When the track id is known, it also increments
            // tracks.<trackId>.<reactionType> in the same shard.
            writeBatch.update(shardedCounter, "total.$reactionType", FieldValue.increment(1L))
            if (mapiTrackId != null) {
                writeBatch.update(shardedCounter, "tracks.$mapiTrackId.$reactionType", FieldValue.increment(1L))
            }
        }.addOnCompleteListener { task ->
            if (task.exception != null) {
                // Failures are only logged. Nothing is retried, and callers are not told.
                Timber.e(task.exception, "Error while adding the reaction to Firestore")
                return@addOnCompleteListener
            }
            if (task.isSuccessful) {
                Timber.d("Added reaction response with value: $baseData. Used shard $shardNumber to increment the counter")
            }
        }
    }

    /**
     * Publishes Disabled first, then clears the config, so observers can briefly see Disabled
     * while the old config is still set.
     */
    private fun resetReactions() {
        setReactionsState(EmojiState.Disabled)
        reactionConfig = null
    }

    private fun setReactionsState(newReactionsState: EmojiState) {
        reactionsState = newReactionsState
        reactionsLiveData.value = newReactionsState
    }

    /**
     * Maps each playback state to a station. Only a change of station id removes the old listener,
     * resets the state and starts a new one. The same reactionsLiveData is always returned, so
     * observers keep a single source.
     */
    fun playbackReactions(): LiveData<EmojiState> =
        mediaSessionConnection.stateLiveData.switchMap { newPlaybackState ->
            val station = newPlaybackState.toStationItem()
            val previousStation = selectedStation
            selectedStation = station
            if (previousStation?.id != station?.id) {
                configListener?.remove()
                configListener = null
                resetReactions()
                if (station != null) {
                    listenToStation(station.id)
                }
            }
            reactionsLiveData
        }

    /**
     * Snapshot errors are logged and leave the current state and config as they are.
     */
    private fun listenToStation(newSelectedStationId: String) {
        val stationDocument = firestore.collection("stations").document(newSelectedStationId)
        configListener = stationDocument.addSnapshotListener { snapshot, error ->
            if (error != null) {
                Timber.e(error, "Failed to retrieve the current reactions configuration")
                return@addSnapshotListener
            }
            val config = parseReactionConfig(snapshot)
            if (config != null) {
                // reactionConfig is updated before observers see the new state.
                reactionConfig = config
                setReactionsState(EmojiState.Enabled(config.emojis))
            } else {
                // A station document with no usable config disables reactions.
                setReactionsState(EmojiState.Disabled)
                reactionConfig = null
            }
        }
    }
}
