/*
 * Adds the nomination's email and song fields to the shared song-request form and sends a guest
 * request from it. Each check list and validity source names the inputs it depends on. The basic
 * check uses the nomination fields plus login state. The complete check uses the user's details,
 * phone and locality. Saving maps the inputs into a request and sends an empty string for any
 * unset value.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

/**
 * The guest selector's form: the nomination (the nominee's details, an email and a song), then the
 * user's details, sent as a guest request once a day.
 */
@HiltViewModel
class FormViewModel @Inject constructor(
    songRequestRepository: SongRequestRepository,
    userRepository: UserRepository,
    tripleJRemoteConfig: TripleJRemoteConfig,
    @Named("songRequestInitialFetchValue") songRequestInitialFetchValue: Boolean,
) : BaseSongRequestViewModel(songRequestRepository, userRepository, tripleJRemoteConfig, songRequestInitialFetchValue) {

    val email = MutableLiveData<String>()
    /**
     * Flags the field with its message while the value is null or blank; the song title below is
     * checked the same way.
     */
    val emailState = LiveDataHolder(email).apply {
        addValidator(R.string.guest_selector_field_email_error) { it.isNullOrBlank() }
    }
    val songTitle = MutableLiveData<String>()
    val songTitleState = LiveDataHolder(songTitle).apply {
        addValidator(R.string.guest_selector_field_track1_error) { it.isNullOrBlank() }
    }

    override fun toUserProfile(userDetails: UserDetails): RequestStatus =
        songRequestRepository.getRequestStatusForGuest(userDetails)

    override val requiredFields: List<ErrorSource>
        get() = listOf(firstNameError, lastNameError, birthYearError, locationError, emailState, songTitleState)
    /**
     * The A list is the same as the B list: the user's details including phone.
     */
    override val requiredFieldsA: List<ErrorSource>
        get() = requiredFieldsB
    override val requiredFieldsB: List<ErrorSource>
        get() = listOf(firstNameError, lastNameError, birthYearError, locationError, phoneError)

    /**
     * Re-runs the basic check whenever any nomination input or the login state changes. A new
     * input must be added here to affect that check.
     */
    override val loggedInFlow: CombinedValidity<Boolean> = MediatorLiveData<Boolean>().apply {
        listOf(firstNameInput, lastNameInput, birthYearInput, locationInput, email, songTitle, isLoggedIn)
            .forEach { addSource(it) { refreshBasicValidity() } }
    }
    override val submittingFlow: CombinedValidity<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(isDetailsValid) { refreshSubmitEnabled() }
    }
    override val updatingFlow: CombinedValidity<Boolean> = MediatorLiveData<Boolean>().apply {
        listOf(firstNameInput, lastNameInput, birthYearInput, locationInput, phoneInput, isLocalityValid)
            .forEach { addSource(it) { refreshCompleteValidity() } }
    }

    /**
     * Only track1 is filled, from the song title. state is an index into GuestState.entries, and
     * an index past the end or an entry without a requestState sends null. A birth year of 0 sends
     * an empty string.
     */
    override suspend fun saveUserDetails(updatedUser: UserDetails): Resource<Boolean, Throwable> =
        songRequestRepository.submitGuestRequest(
            updatedUser,
            GuestSelectorRequest(
                track1 = songTitle.value ?: "", track2 = "", track3 = "", track4 = "", track5 = "",
                reason = "",
                firstName = firstNameInput.value ?: "",
                lastName = lastNameInput.value ?: "",
                phoneNumber = phoneInput.value ?: "",
                city = locationInput.value ?: "",
                state = stateInput.value?.let { GuestState.entries.getOrNull(it) }?.takeIf { it.requestState != null },
                email = email.value ?: "",
                birthyear = birthYearText?.takeIf { birthYearInput.value != 0 } ?: "",
                gender = "",
            ),
        )
}
