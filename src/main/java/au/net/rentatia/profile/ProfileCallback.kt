/*
 * Finishes the login round trip once user details arrive. Success puts the AbcUser and
 * success=true on the callback intent, which Intent.getUser and isSuccess read. Failure puts the
 * exception message under Error with success=false. Either way it logs under the activity's
 * logTag, starts the intent and finishes the activity.
 */
package au.net.rentatia.profile

import android.content.Intent
import au.net.rentatia.profile.exception.AbcProfileException
import au.net.rentatia.profile.model.AbcUser
import unnamed.UserCallback

class ProfileCallback(
    private val callbackIntent: Intent,
    private val activity: AbcProfilesActivity
) : UserCallback {

    override fun onSuccess(abcUser: AbcUser) {
        callbackIntent.putExtra("AbcUser", abcUser)
        callbackIntent.putExtra("success", true)

        AbcProfile.logDebug(activity.logTag, "Just logged in")
        activity.startActivity(callbackIntent)
        activity.finish()
    }

    override fun onError(abcProfileException: AbcProfileException) {
        callbackIntent.putExtra("Error", abcProfileException.message)
        callbackIntent.putExtra("success", false)

        AbcProfile.logDebug(activity.logTag, "Not logged in")
        activity.startActivity(callbackIntent)
        activity.finish()
    }
}
