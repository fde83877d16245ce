package unnamed

/**
 * A song request as the form holds it when it is sent (SongRequestViewModel.buildSubmission).
 */
data class SongRequestSubmission(
    val title: String,
    val author: String,
    val reason: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val state: String,
    val birthYear: String,
    val id: String,
    val location: String,
    val contactPreference: String,
    val subscribe: Boolean,
    val bigStuffSubscribe: Boolean,
    val showSignature: Boolean,
    val termsAccepted: Boolean,
    val notes: String,
)
