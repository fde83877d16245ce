/*
 * Backs the song-request form screens: it tracks login, loads the user's details into editable
 * inputs, validates them and saves the edited user. An init-time collector on the repository's
 * login stream drives userDetailsState, and startSubmitTimeout arms a 30-second Timer that turns a
 * state still loading into a login error. A login carrying details cancels that timer, publishes
 * the profile and success state, and fills the inputs through applyUserDetails. submitSongRequest
 * reads the current user from userDetailsState and sends an edited copy to the subclass's
 * saveUserDetails. On a successful save, and only if a remote config flag allows it, it also
 * stores the user locally.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import au.net.rentatia.triplej.songrequest.features.SongRequestLoginException
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

abstract class BaseSongRequestViewModel(
    val songRequestRepository: SongRequestRepository,
    private val userRepository: UserRepository,
    private val tripleJRemoteConfig: TripleJRemoteConfig,
    private val songRequestInitialFetchValue: Boolean
) : BaseViewModel2() {

    companion object {
        /**
         * Thirty seconds: the wait after startSubmitTimeout before a user-details state that is
         * still loading becomes a login error.
         */
        private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Maps the logged-in user's details into the value that the init collector publishes through
     * userProfileState.
     */
    abstract fun toUserProfile(userDetails: UserDetails): RequestStatus
    abstract val loggedInFlow: CombinedValidity<Boolean>
    abstract val submittingFlow: CombinedValidity<Boolean>
    abstract val updatingFlow: CombinedValidity<Boolean>
    abstract val requiredFields: List<ErrorSource>
    abstract val requiredFieldsA: List<ErrorSource>
    abstract val requiredFieldsB: List<ErrorSource>

    /**
     * Called by submitSongRequest with the edited user; only a SuccessState whose data is true
     * lets the follow-up local store run.
     */
    abstract suspend fun saveUserDetails(updatedUser: UserDetails): Resource<Boolean, Throwable>

    val birthYearOptions: List<String>
        get() = GuestState.values().map { it.displayValue }

    val birthYears: List<String>
        get() {
            // Index 0 holds the placeholder, so year y sits at index y - 1899; for example, 1990
            // is at index 91. The loop's upper bound is exclusive, so the last year is 2021.
            val years = mutableListOf("YYYY")
            for (year in 1900 until 2022) {
                years.add(year.toString())
            }
            return years.toList()
        }

    /**
     * When this starts false, the first login emission only flips it to true and starts the
     * timeout, instead of being handled as a login.
     */
    var isSongRequestEnabled = songRequestInitialFetchValue

    val userProfileState = MutableLiveData<RequestStatus?>(null)

    val userDetailsState: MutableLiveData<Resource<UserDetails, Throwable>> =
        MutableLiveData(LoadingState())

    val isLoadingState: LiveData<Boolean> = userDetailsState.map { it is LoadingState }
    val isErrorState: LiveData<Boolean> = userDetailsState.map { it is ErrorResource<*, *> }

    val submitState = MutableLiveData<Resource<Boolean, Throwable>?>(null)
    val isSubmitLoadingState: LiveData<Boolean> = submitState.map { it is LoadingState }
    val isSubmitErrorState: LiveData<Boolean> = submitState.map { it is ErrorResource<*, *> }

    val isLoggedIn = MutableLiveData(false)
    /**
     * A null or false isLoggedIn gives false without building the validator over requiredFields.
     */
    val isLoggedInAndValid: Boolean
        get() = if (isLoggedIn.value == true) FieldsValidator(requiredFields).isValid else false

    private var timeoutTask: TimerTask? = null
    private var timeoutTimer: Timer? = null

    /**
     * Each form's validity: its fields valid once its submit has been pressed.
     */
    fun refreshBasicValidity() { loggedInFlow.value = isLoggedIn.value == true && requiredFields.all { it.isValid } }
    fun refreshSubmitEnabled() { submittingFlow.value = isDetailsValid.value == true && requiredFieldsA.all { it.isValid } }
    fun refreshCompleteValidity() { updatingFlow.value = isLocalityValid.value == true && requiredFieldsB.all { it.isValid } }

    fun startSubmitTimeout() {
        // Loading is shown before the timer is armed, so at expiry the task finds LoadingState
        // unless a login result has replaced it.
        userRepository.setSongRequestPending(true)
        userDetailsState.value = LoadingState()
        timeoutTask = object : TimerTask() {
            override fun run() {
                if (userDetailsState.value is LoadingState) {
                    // The task runs on the Timer's own thread, so it uses postValue rather than
                    // setting value directly.
                    userDetailsState.postValue(ErrorResource(SongRequestLoginException()))
                }
            }
        }
        // Any earlier timer is cancelled first, so repeated calls leave only one pending timeout.
        timeoutTimer?.cancel()
        timeoutTimer = Timer().apply { schedule(timeoutTask!!, TIMEOUT_MILLIS) }
    }

    val isDetailsValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val isDetailsAccepted: Boolean
        get() = if (isDetailsValid.value == true) FieldsValidator(requiredFieldsA).isValid else false
    val isLocalityValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLocationAccepted: Boolean
        get() = if (isLocalityValid.value == true) FieldsValidator(requiredFieldsB).isValid else false

    val firstNameInput = MutableLiveData<String>()
    val firstNameError: LiveDataHolder<String> =
        LiveDataHolder(firstNameInput).apply {
            addValidator(
                string = R.string.song_request_field_first_name_error,
                isInvalidValueValidator = { it.isNullOrBlank() }
            )
        }

    val lastNameInput = MutableLiveData<String>()
    val lastNameError: LiveDataHolder<String> =
        LiveDataHolder(lastNameInput).apply {
            addValidator(
                string = R.string.song_request_field_last_name_error,
                isInvalidValueValidator = { it.isNullOrBlank() }
            )
        }

    val locationInput = MutableLiveData<String>()
    val locationError: LiveDataHolder<String> =
        LiveDataHolder(locationInput).apply {
            addValidator(
                string = R.string.song_request_field_location_error,
                isInvalidValueValidator = { it.isNullOrBlank() }
            )
        }

    val phoneInput = MutableLiveData<String>()
    val phoneError: LiveDataHolder<String> =
        LiveDataHolder(phoneInput).apply {
            addValidator(
                string = R.string.song_request_field_phone_number_error,
                isInvalidValueValidator = { it.isNullOrBlank() }
            )
        }

    val birthYearInput = MutableLiveData<Int>()
    /**
     * The picked year, read from birthYearInput when asked. Index 0 yields "YYYY", which becomes a
     * null birth year at submit. An index outside the list throws.
     */
    val birthYearText: String?
        get() = birthYearInput.value?.let { birthYears[it] }
    /**
     * Index 0 is the "YYYY" placeholder, so leaving it selected marks the field invalid.
     */
    val birthYearError: LiveDataHolder<Int> =
        LiveDataHolder(birthYearInput).apply {
            addValidator(
                string = R.string.song_request_field_birthyear_error,
                isInvalidValueValidator = { it == 0 }
            )
        }

    val stateInput = MutableLiveData<Int>()
    /**
     * As with the birth year, index 0 counts as no selection and is reported as an error.
     */
    val stateError: LiveDataHolder<Int> =
        LiveDataHolder(stateInput).apply {
            addValidator(
                string = R.string.song_request_field_state_error,
                isInvalidValueValidator = { it == 0 }
            )
        }

    init {
        // Collects the login stream, converted from an RxJava source to a Flow, for as long as the
        // view model scope lives.
        viewModelScope.launch {
            userRepository.getLoginStateFlow()
                .asFlow()
                .collect {
                    try {
                        when {
                            // The emission that enables song requests is not inspected, so a later
                            // LoggedIn emission has to replace the loading state set by
                            // startSubmitTimeout.
                            isSongRequestEnabled.not() -> {
                                isSongRequestEnabled = true
                                startSubmitTimeout()
                            }
                            it is LoginState.LoggedIn && it.userDetails != null -> {
                                // The timeout is cancelled before success is published, so the
                                // timer task cannot later overwrite it with an error.
                                timeoutTask?.cancel()
                                timeoutTimer?.cancel()
                                userProfileState.value = toUserProfile(it.userDetails)
                                userDetailsState.value = SuccessState(it.userDetails)
                                it.userDetails?.let { details -> applyUserDetails(details) }
                            }
                            else -> userDetailsState.value = ErrorResource(SongRequestLoginException())
                        }
                    } catch (e: Exception) {
                        // The exception is caught inside the collect block, so collection goes on
                        // with the next emission.
                        userDetailsState.value = ErrorResource(e)
                    }
                }
        }
    }

    fun applyUserDetails(userDetails: UserDetails) {
        firstNameInput.value = userDetails.userFirstName
        lastNameInput.value = userDetails.userLastName
        phoneInput.value = userDetails.userContactPhone ?: ""
        // Location always starts empty rather than coming from the user's stored details.
        locationInput.value = ""
        // Turns the stored year into an index into birthYears. A null year, or one outside
        // 1900–2021 where indexOf gives -1, falls back to 0, the placeholder. For example, 1990
        // gives 91.
        birthYearInput.value = userDetails.userBirthYear
            ?.let { birthYears.indexOf(it.toString()) }
            ?.takeIf { it != -1 }
            ?: 0
    }

    fun submitSongRequest(context: Context) {
        submitState.value = LoadingState()
        viewModelScope.launch {
            // With no user in userDetailsState, both the details state and the submit state become
            // errors and nothing is saved.
            val currentUser = userDetailsState.value?.data
            if (currentUser == null) {
                userDetailsState.value = ErrorResource(SongRequestLoginException())
                submitState.value = ErrorResource(null)
                return@launch
            }

            // Missing text inputs become empty strings. The placeholder "YYYY" fails toIntOrNull,
            // so it is saved as a null birth year.
            val updatedUser = currentUser.copy(
                userFirstName = firstNameInput.value ?: "",
                userLastName = lastNameInput.value ?: "",
                userContactPhone = phoneInput.value ?: "",
                userBirthYear = birthYearText?.toIntOrNull(),
                userCity = locationInput.value ?: ""
            )

            val result = saveUserDetails(updatedUser)

            if (result is SuccessState &&
                result.data &&
                tripleJRemoteConfig.songRequestProfileUpdateEnabled
            ) {
                try {
                    // This copy keeps the current user's userCity, unlike the copy sent to
                    // saveUserDetails.
                    val userDetailsUpdatedUser = currentUser.copy(
                        userFirstName = firstNameInput.value ?: "",
                        userLastName = lastNameInput.value ?: "",
                        userContactPhone = phoneInput.value ?: "",
                        userBirthYear = birthYearText?.toIntOrNull()
                    )

                    userRepository.storeUserDetails(
                        userDetails = userDetailsUpdatedUser,
                        context = context,
                        coroutineScope = this
                    )
                } catch (e: Exception) {
                    // A failed local store is only logged; submitState still receives the save
                    // result.
                    Logger.error(e)
                }
            }

            // Set to whatever the save returned, so a failed save also ends the loading state.
            submitState.value = result
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here keeps a pending task from posting into this view model's state after it
        // is cleared.
        timeoutTask?.cancel()
        timeoutTimer?.cancel()
    }
}
