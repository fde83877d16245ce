// Stands in for au.net.rentatia.profile.AbcProfile, the profile facade over the Gigya SDK (not
// served; the first commit's AbcProfile.kt stays out of the build). Only the calls the settings
// screen makes. Without the SDK no profile session can exist, so both answer as AbcProfile does
// without a valid session: a SessionNotValidException.
package au.net.rentatia.profile

import au.net.rentatia.profile.exception.SessionNotValidException
import unnamed.ConsentHandler
import unnamed.UserDetailsListener

object AbcProfile {

    fun fetchUserDetails(abcUserDetailsListener: UserDetailsListener) {
        abcUserDetailsListener.onError(SessionNotValidException("Session Not Valid"))
    }

    fun checkConsent(abcConsentListener: ConsentHandler) {
        abcConsentListener.onError(SessionNotValidException("Session Not Valid"))
    }
}
