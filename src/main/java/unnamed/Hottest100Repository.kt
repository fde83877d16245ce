package unnamed

import au.net.rentatia.triplej.core.utils.firebase.FirebaseAuthentication
import au.net.rentatia.triplej.hottest100.features.scorecard.H100ScoreCardLoginException
import au.net.rentatia.triplej.hottest100.models.H100ScoreCardDetails
import au.net.rentatia.triplej.hottest100.models.Hottest100Year
import au.net.rentatia.triplej.hottest100.models.api.UserSessionCookie
import au.net.rentatia.triplej.hottest100.models.api.UserSessionCookieRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user's Hottest 100 votes as this app has seen them: the tracks the voting page
 * handed back. Kept in memory only. The Hottest 100 functions ([UserSessionApi]) are called with
 * the app's Firebase ID token as the bearer of their Authorization header.
 */
@Singleton
class Hottest100Repository @Inject constructor(
    private val userSessionApi: UserSessionApi,
    private val firebaseAuthentication: FirebaseAuthentication,
) {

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
     * The voting site's session cookie for the user with this UID, signature and timestamp, on
     * the functions' thread; a user without a signature has none.
     */
    fun fetchUserSessionCookie(uid: String, uidSignature: String?, uidTimestamp: String?): Single<UserSessionCookie> {
        if (uidSignature == null || uidTimestamp == null) {
            return Single.error(IllegalStateException("No signature for the user $uid"))
        }
        return firebaseAuthentication.getFirebaseToken(false)
            .flatMap { token -> userSessionApi.fetchUserSessionCookie("Bearer $token", UserSessionCookieRequest(uid, uidSignature, uidTimestamp)) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The score card of the user of [userDetails] for [year] from the functions: their votes
     * placed against the countdown and their badge, answered on the main thread. A user without a
     * signature can't have one.
     */
    fun getScoreCardDetails(userDetails: UserDetails, year: Hottest100Year): Single<H100ScoreCardDetails> {
        val signature = userDetails.uidSignature
        val timestamp = userDetails.signatureTimestamp
        if (signature == null || timestamp == null) {
            return Single.error(H100ScoreCardLoginException("No signature for the user ${userDetails.uid}"))
        }
        return firebaseAuthentication.getFirebaseToken(false)
            .flatMap { token -> userSessionApi.fetchScoreCard("Bearer $token", UserSessionCookieRequest(userDetails.uid, signature, timestamp)) }
            .map(Hottest100Mapper::mapScoreCard)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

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
