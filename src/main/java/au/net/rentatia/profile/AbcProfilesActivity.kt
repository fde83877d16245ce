/*
 * Handles an incoming deep link whose query says what just happened, and routes it. An email
 * verification or password reset link is opened at once and the activity ends without a reply.
 * Otherwise the saved deep-link intent becomes the reply and gets an action extra. Login sends the
 * UID parameters to the notify-login API through Gigya, saves the returned session and fetches
 * user details, and ProfileCallback then sends the reply. Logout clears the user and the Gigya
 * session, and any other value means settings. Replies carry their results in the success, Error
 * and AbcUser extras.
 */
package au.net.rentatia.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.gigya.android.sdk.session.SessionInfo
import com.google.android.material.snackbar.Snackbar
import java.net.URLDecoder
import au.net.rentatia.profile.R
import unnamed.GigyaErrorCodes as ErrorCodes

class AbcProfilesActivity : AppCompatActivity() {

    /**
     * Public so ProfileCallback can tag its log lines with the same name as this activity.
     */
    val logTag = "AbcProfilesActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AbcProfile.logDebug(logTag, "Received abcprofiles response ...")

        // Re-initialises the library when the URLs or the Gigya instance are missing, before
        // anything below reads AbcProfile.
        if (AbcProfile.urls == null || !AbcProfile.hasGigya()) {
            AbcProfile.autoInit(this)
        }

        val uid = intent?.data?.getQueryParameter("UID")
        // getQueryParameter decodes '+' as a space, so this puts back the plus signs a signature
        // can contain.
        val uidSig = intent?.data?.getQueryParameter("UIDSignature")?.replace(" ", "+")
        val uidTimestamp = intent?.data?.getQueryParameter("UIDTimestamp")
        val from = intent?.data?.getQueryParameter("from")
        val emailVerifyLink = intent?.data?.getQueryParameter("emailVerificationLink")
        val resetPassLink = intent?.data?.getQueryParameter("resetPwlink")

        // Open the email verification link.
        if (!emailVerifyLink.isNullOrEmpty()) {
            val url = intent?.data.toString()
            // Takes everything after "emailVerificationLink=" raw, including any later parameters:
            // the key is 21 characters, plus one for '='. A missing key gives -1 and nothing is
            // opened.
            val urlIndex = url.indexOf("emailVerificationLink")
            if (urlIndex > 0) {
                AbcProfile.openInBrowser(
                    this,
                    url.substring(urlIndex + "emailVerificationLink".length + 1)
                )
            }

            // The activity finishes whether or not a link was opened, and no reply intent is
            // started.
            finish()
            return
        }

        // Open the password reset page.
        if (!resetPassLink.isNullOrBlank()) {
            val url = intent?.data.toString()
            // Slices the same way with the 11-character key, but unlike the email link the rest is
            // URL-decoded and "&mode=chromeless" is appended before it is opened.
            val urlIndex = url.indexOf("resetPwlink")
            if (urlIndex > 0) {
                AbcProfile.openPage(
                    this,
                    URLDecoder.decode(
                        url.substring(urlIndex + "resetPwlink".length + 1),
                        "UTF-8"
                    ) + "&mode=chromeless"
                )
            }

            finish()
            return
        }

        val rootView = findViewById<View>(android.R.id.content)!!
        if (intent == null) {
            Snackbar.make(rootView, R.string.error_login_failed, Snackbar.LENGTH_LONG).show()
            finish()
            return
        }

        // loadDeepLink runs before getDeepLinkIntent. A null reply intent ends with the
        // login-failed snackbar.
        AbcProfile.loadDeepLink(this)
        val callbackIntent = AbcProfile.getDeepLinkIntent()
        if (callbackIntent == null) {
            Snackbar.make(rootView, R.string.error_login_failed, Snackbar.LENGTH_LONG).show()
            finish()
            return
        }

        // A missing or unrecognised from value falls to the settings branch.
        when (from) {
            // Login
            "login" -> {
                // Add the action extra so we know what we've done on return.
                callbackIntent.putExtra("action", AbcProfile.Action.LOGIN)
                val params = LinkedHashMap<String, Any?>()
                params["siteUID"] = uid
                params["newUser"] = false
                params["UIDSig"] = uidSig
                params["UIDTimestamp"] = uidTimestamp
                params["targetEnv"] = "mobile"
                params["sessionExpiration"] = -2

                // The answer arrives on a callback, and this activity stays open until a handler
                // sends the reply.
                AbcProfile.gigya.send(
                    getString(R.string.notify_login_api),
                    params,
                    object : GigyaCallback<GigyaApiResponse>() {
                        override fun onSuccess(abcAccount: GigyaApiResponse?) {
                            doAfterFirstResponse(abcAccount, callbackIntent)
                        }

                        override fun onError(error: GigyaError?) {
                            doAfterFailedResponse(error, callbackIntent)
                        }
                    })
            }
            // Logout
            "logout" -> {
                // Add the action extra so we know what we've done on return.
                callbackIntent.putExtra("action", AbcProfile.Action.LOGOUT)

                // Clear the current library user.
                AbcProfile.user = null

                // An existing but invalid session needs no logout call.
                if (AbcProfile.gigya.session?.isValid() == false) {
                    // Reached only when a session exists but is invalid. A null session makes the
                    // comparison false and takes the logout branch below.
                    callbackIntent.putExtra("success", true)
                    startActivity(callbackIntent)
                    finish()
                } else {
                    AbcProfile.gigya.logout()

                    callbackIntent.putExtra("success", true)
                    startActivity(callbackIntent)
                    finish()
                }
            }
            else -> {
                callbackIntent.putExtra("action", AbcProfile.Action.SETTINGS)
                startActivity(callbackIntent)
                finish()
            }
        }
    }

    /**
     * Builds the reply for a failed login. A null error sets only Error, so Intent.isSuccess()
     * reads the default false.
     */
    private fun doAfterFailedResponse(error: GigyaError?, callbackIntent: Intent) {
        if (error == null) {
            callbackIntent.putExtra(
                "Error",
                "Failed with null message from server"
            )
            startActivity(callbackIntent)
            finish()
            return
        }

        // Network codes are checked before server codes. For example, a server-class code N gives
        // "Server Error, Error code: N".
        var message = "Error code: ${error.errorCode}"
        if (ErrorCodes.isNetworkError(error.errorCode)) {
            message = "Network Error, $message"
        } else if (ErrorCodes.isServerError(error.errorCode)) {
            message = "Server Error, $message"
        } else {
            message = "Login Error, $message"
        }
        callbackIntent.putExtra("Error", message)
        callbackIntent.putExtra("success", false)

        AbcProfile.logDebug(logTag, "Not logged in")
        startActivity(callbackIntent)
        finish()
    }

    /**
     * Saves the session before checking the code, then fetches user details only on a success
     * code, and ProfileCallback sends the reply. A null response replies with only an Error extra.
     */
    private fun doAfterFirstResponse(abcAccount: GigyaApiResponse?, callbackIntent: Intent) {
        if (abcAccount == null) {
            callbackIntent.putExtra(
                "Error",
                "Success with null account from server"
            )
            startActivity(callbackIntent)
            finish()
            return
        }

        saveSession(abcAccount)
        if (ErrorCodes.isSuccess(abcAccount.errorCode)) {
            AbcProfile.fetchUserDetails(
                ProfileCallback(
                    callbackIntent,
                    this@AbcProfilesActivity
                )
            )
        }
    }

    /**
     * Save the session secret and token from the session information of the response.
     *
     * @param abcAccount the response holding the session information
     */
    private fun saveSession(abcAccount: GigyaApiResponse) {
        // Both values come from the response's sessionInfo map, read as a HashMap.
        val secret = (abcAccount.asMap()["sessionInfo"] as HashMap<*, *>)["sessionSecret"]
            .toString()
        val token = (abcAccount.asMap()["sessionInfo"] as HashMap<*, *>)["sessionToken"]
            .toString()

        // 0L.inv() flips every bit of zero, so the expiration argument is -1L.
        AbcProfile.gigya.session = SessionInfo(secret, token, 0L.inv())
    }
}
