package au.net.rentatia.triplej.core.utils.firebase

import android.os.Handler
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import unnamed.wH2

class FirebaseAuthentication {

    companion object {
        // Delay in seconds before retrying after a failed sign-in
        private const val AUTHENTICATION_ERROR_RETRY_INTERVAL = 10L
    }

    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    init {
        if (firebaseAuth.f() == null) {
            authenticateFBUser()
        }
    }

    private fun authenticateFBUser() {
        firebaseAuth.l().addOnCompleteListener { task ->
            val isAuthError = firebaseAuth.f()?.z0().isNullOrBlank() || !task.isSuccessful
            if (isAuthError) {
                handleAuthenticationError()
            }
        }
    }

    private fun handleAuthenticationError() {
        // Retries never stop: each failure schedules another attempt 10 seconds later on the
        // current thread's Looper.
        Handler().postDelayed({ authenticateFBUser() }, AUTHENTICATION_ERROR_RETRY_INTERVAL * 1000)
    }

    fun getFirebaseToken(forceRefresh: Boolean): wH2<String> {
        return wH2.g { emitter ->
            waitToBeLoggedIn {
                // The !! relies on waitToBeLoggedIn calling back only once f() is non-null.
                firebaseAuth.f()!!.u0(forceRefresh).addOnCompleteListener {
                    if (it.isSuccessful) {
                        // A successful task with a null token emits nothing, so the subscriber
                        // keeps waiting.
                        it.result?.c()
                                ?.let(emitter::onSuccess)
                    } else {
                        emitter.onError(it.exception ?: FirebaseException("Error authenticating to Firebase"))
                    }
                }
            }
        }
    }

    fun getFirebaseUserId(): String? {
        val firebaseUser = firebaseAuth.f()
        return firebaseUser?.z0()
    }

    fun waitToBeLoggedIn(onLoggedInCallback: () -> Unit) {
        val firebaseUserId = getFirebaseUserId()
        if (firebaseUserId.isNullOrBlank()) {
            val authStateListener = object : FirebaseAuth.a {
                override fun onAuthStateChanged(authState: FirebaseAuth) {
                    if (authState.f() != null) {
                        onLoggedInCallback()
                        // The listener removes itself after the first sign-in, so the callback
                        // runs once.
                        this@FirebaseAuthentication.firebaseAuth.j(this)
                    }
                }
            }
            firebaseAuth.d(authStateListener)
        } else {
            onLoggedInCallback()
        }
    }
}
