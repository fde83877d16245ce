package unnamed

/**
 * The profile login state. Initial until the first refresh answers.
 */
sealed class LoginState {
    /**
     * The signed-in user's details; null while nobody is signed in.
     */
    open val userDetails: UserDetails? get() = null

    object Initial : LoginState()

    data class LoggedIn(override val userDetails: UserDetails) : LoginState()

    /**
     * Signed in, but the user has to accept the terms again.
     */
    data class ReconsentRequired(override val userDetails: UserDetails) : LoginState()

    object LoggedOut : LoginState()
}
