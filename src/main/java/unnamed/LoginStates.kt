package unnamed

/**
 * The signed-in user's details; null when no one is signed in.
 */
val LoginState.userDetails: UserDetails?
    get() = when (this) {
        is LoginState.LoggedIn -> userDetails
        is LoginState.ReconsentRequired -> userDetails
        LoginState.Initial, LoginState.LoggedOut -> null
    }
