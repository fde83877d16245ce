package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user's Hottest 100 votes as this app has seen them: the tracks the voting page
 * handed back. Kept in memory only.
 */
@Singleton
class Hottest100Repository @Inject constructor() {

    private var votedTracks: List<MapiTrackId> = emptyList()

    /**
     * Records the tracks the user voted for.
     */
    fun setVotedTracks(trackIds: List<MapiTrackId>) {
        votedTracks = trackIds
    }

    /**
     * Whether the user of [userDetails] has voted; no signed-in user has not.
     */
    fun votedHottest100(userDetails: UserDetails?): Boolean = userDetails != null && votedTracks.isNotEmpty()

    /**
     * Starts over once the user has signed out: the votes recorded so far were theirs.
     */
    fun refresh() {
        votedTracks = emptyList()
    }

    /**
     * Forgets the signed-out user's votes.
     */
    fun clearUserData() {
        votedTracks = emptyList()
    }

    /**
     * Nothing is cached beyond the votes that clearUserData forgets.
     */
    fun clearCache() = Unit
}
