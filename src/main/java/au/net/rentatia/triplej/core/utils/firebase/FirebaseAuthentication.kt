/*
 * Signs the app into Firebase anonymously and hands out ID tokens once a user exists. Construction
 * starts sign-in only when no user is cached. A failed attempt schedules another one ten seconds
 * later, and this repeats until the task succeeds with a non-blank uid. getFirebaseToken and other
 * callers go through waitToBeLoggedIn, which runs its callback at once when a uid is present and
 * otherwise waits on an auth-state listener.
 */
package au.net.rentatia.triplej.core.utils.firebase

import android.os.Handler
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FirebaseAuthentication @Inject constructor() {

    companion object {
        // Delay in seconds before retrying after a failed sign-in
        private const val AUTHENTICATION_ERROR_RETRY_INTERVAL = 10L
    }

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    init {
        if (firebaseAuth.currentUser == null) {
            authenticateFBUser()
        }
    }

    private fun authenticateFBUser() {
        firebaseAuth.signInAnonymously().addOnCompleteListener { task ->
            val isAuthError = firebaseAuth.currentUser?.uid.isNullOrBlank() || !task.isSuccessful
            if (isAuthError) {
                handleAuthenticationError()
            }
        }
    }

    private fun handleAuthenticationError() {
        // The interval is in seconds, so 10 × 1000 gives the 10,000 ms that postDelayed expects.
        // Each retry calls authenticateFBUser again, which may schedule yet another retry.
        Handler().postDelayed({ authenticateFBUser() }, AUTHENTICATION_ERROR_RETRY_INTERVAL * 1000)
    }

    /**
     * Nothing happens until subscription. forceRefresh is passed straight to getIdToken. A failed
     * task emits its own exception, or a generic FirebaseException when it has none.
     */
    fun getFirebaseToken(forceRefresh: Boolean): Single<String> {
        return Single.create { emitter ->
            waitToBeLoggedIn {
                // The !! relies on waitToBeLoggedIn calling back only once currentUser is non-null.
                firebaseAuth.currentUser!!.getIdToken(forceRefresh).addOnCompleteListener {
                    if (it.isSuccessful) {
                        it.result?.token
                                ?.let(emitter::onSuccess)
                    } else {
                        emitter.onError(it.exception ?: FirebaseException("Error authenticating to Firebase"))
                    }
                }
            }
        }
    }

    val firebaseUserId: String?
        get() = firebaseAuth.currentUser?.uid

    /**
     * The listener removes itself after the first state that has a user, so each call runs its
     * callback at most once. Callers that arrive while already signed in get the callback
     * synchronously.
     */
    fun waitToBeLoggedIn(onLoggedInCallback: () -> Unit) {
        val firebaseUserId = this.firebaseUserId
        if (firebaseUserId.isNullOrBlank()) {
            val authStateListener = object : FirebaseAuth.AuthStateListener {
                override fun onAuthStateChanged(authState: FirebaseAuth) {
                    if (authState.currentUser != null) {
                        onLoggedInCallback()
                        this@FirebaseAuthentication.firebaseAuth.removeAuthStateListener(this)
                    }
                }
            }
            firebaseAuth.addAuthStateListener(authStateListener)
        } else {
            onLoggedInCallback()
        }
    }
}
