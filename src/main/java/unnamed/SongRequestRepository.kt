/*
 * Decides whether a user may send a song or guest request today, and submits either kind through
 * the Zendesk API. Status comes from the last request time kept in UserPreferences, compared by
 * UTC calendar day against the injected clock. Each submit builds a payload with its mapper, wraps
 * it in a RequestCreateRequest and sends it. Only a response with a non-empty request id counts as
 * success, and only then is the current clock time stored for the next status check. Failures come
 * back as ErrorResource values rather than being thrown.
 */
package unnamed

import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import au.net.rentatia.triplej.songrequest.models.api.RequestCreateRequest
import kotlinx.coroutines.coroutineScope

class SongRequestRepository(
    private val zendeskApi: ZendeskApi,
    private val userPreferences: UserPreferences,
    private val applicationConfig: ApplicationConfig,
    private val clock: Clock
) {

    /**
     * Song and guest requests are tracked under separate timestamps, so sending one kind leaves
     * the status of the other unchanged.
     */
    fun getRequestStatusForUser(userDetails: UserDetails): RequestStatus {
        return determineRequestStatus(userPreferences.lastUserRequest(userDetails.uid))
    }

    fun getRequestStatusForGuest(userDetails: UserDetails): RequestStatus {
        return determineRequestStatus(userPreferences.lastGuestRequest(userDetails.uid))
    }

    /**
     * A stored value of -1 means no request was ever recorded. Otherwise both instants are cut to
     * midnight UTC, so a request at 23:00 yesterday checked at 01:00 today gives
     * SUBSEQUENT_REQUEST. Any request from today or later gives ALREADY_REQUESTED.
     */
    private fun determineRequestStatus(lastRequest: Long): RequestStatus {
        return if (lastRequest == -1L) {
            RequestStatus.FIRST_REQUEST
        } else {
            val now = Instant.now(clock)
            val today = now.truncatedTo(ChronoUnit.DAYS)
            if (Instant.ofEpochMilli(lastRequest).truncatedTo(ChronoUnit.DAYS).isBefore(today)) {
                RequestStatus.SUBSEQUENT_REQUEST
            } else {
                RequestStatus.ALREADY_REQUESTED
            }
        }

    }

    suspend fun submitRequest(userDetails: UserDetails, submission: SongRequestSubmission): Resource<Boolean, Throwable> {
        return coroutineScope<Resource<Boolean, Throwable>> {
            try {

                // A missing birth year becomes 0, and 2022 - 0 is far above 16, so such users are
                // never treated as underage.
                val birthYear = userDetails.userBirthYear ?: 0
                // If the user's birth year makes them under 16 (counted from 2022)
                // then return a fake successful response (UNDERAGE USER CODE)
                if (isUnderage(birthYear)) {
                    throw UnderageException()
                }

                val payload = RequestivalPayloadMapper.toPayload(submission, clock, applicationConfig)
                val request = RequestCreateRequest(payload)

                val response = zendeskApi.createRequest(request)

                // Without an id, the timestamp below is never written, so the user's request
                // status stays as it was.
                if (response.request?.id.isNullOrEmpty()) {
                    return@coroutineScope Resource.ErrorResource(null)
                }

                userPreferences.setLastSongRequest(userDetails.uid, clock.millis())
                Resource.SuccessState(true)

            } catch (e: UnderageException) {
                // (UNDERAGE USER CODE)
                // The fake successful response records the request and returns the standard successful result
                userPreferences.setLastSongRequest(userDetails.uid, clock.millis())
                Resource.SuccessState(true)
            } catch (e: Exception) {
                // Cancellation is returned as SuccessState(false) without logging, so callers can
                // tell it apart from a real error.
                if (e.isCancellation()) return@coroutineScope Resource.SuccessState(false)
                Logger.e("Exception caught: ${e.message}")
                Resource.ErrorResource(e)
            }
        }
    }

    suspend fun submitGuestRequest(
        userDetails: UserDetails,
        guestSelector: GuestSelectorRequest
    ): Resource<Boolean, Throwable> {
        return coroutineScope<Resource<Boolean, Throwable>> {
            try {
                val payload = GuestPayloadMapper.toPayload(guestSelector, clock, applicationConfig)
                val request = RequestCreateRequest(payload)

                val response = zendeskApi.createRequest(request)

                if (response.request?.id.isNullOrEmpty()) {
                    return@coroutineScope Resource.ErrorResource(null)
                }

                userPreferences.setLastGuestRequest(userDetails.uid, clock.millis())
                Resource.SuccessState(true)
            } catch (e: Exception) {
                if (e.isCancellation()) return@coroutineScope Resource.SuccessState(false)
                Logger.e("Exception caught: ${e.message}")
                Resource.ErrorResource(e)
            }
        }
    }

    // (UNDERAGE USER CODE) check if user is under 16 based on birth year, counted from 2022.
    private fun isUnderage(birthYear: Int): Boolean {
        // Example: birth year 2010 gives 12, which is under 16. Birth year 2006 gives exactly 16,
        // which is not underage.
        return 2022 - birthYear < 16
    }

    private class UnderageException : Exception()
}
