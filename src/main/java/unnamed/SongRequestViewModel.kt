/*
 * Holds the state of a song request form (title, artist, reason, notes, a frequency choice, a
 * show-artist flag and terms acceptance) next to the personal-detail inputs taken from
 * BaseSongRequestViewModel. Each required text field and the terms flag is wrapped in a
 * LiveDataHolder with a validator, and three MediatorLiveData objects re-run their refresh
 * functions whenever one of their sources emits. On save, the current values are read into a
 * SongRequestSubmission, which is handed to the repository.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class SongRequestViewModel @Inject constructor(
    songRequestRepository: SongRequestRepository,
    userRepository: UserRepository,
    tripleJRemoteConfig: TripleJRemoteConfig,
    @Named("songRequestInitialFetchValue") songRequestInitialFetchValue: Boolean
) : BaseSongRequestViewModel(songRequestRepository, userRepository, tripleJRemoteConfig, songRequestInitialFetchValue) {

    private val mTitle = MutableLiveData<String>()
    /**
     * The validator lambda returns true for a null or blank title, and that case is paired with
     * the title error string.
     */
    private val mTitleError = LiveDataHolder<String>(mTitle).apply {
        addValidator(R.string.song_request_field_title_error) {
            it.isNullOrBlank()
        }
    }
    private val mArtist = MutableLiveData<String>()
    /**
     * Same blank-or-null check as the title, paired with the artist error string.
     */
    private val mArtistError = LiveDataHolder<String>(mArtist).apply {
        addValidator(R.string.song_request_field_artist_error) {
            it.isNullOrBlank()
        }
    }
    private val mReason = MutableLiveData<String>()
    /**
     * Same blank-or-null check again, paired with the reason error string.
     */
    private val mReasonError = LiveDataHolder<String>(mReason).apply {
        addValidator(R.string.song_request_field_reason_error) {
            it.isNullOrBlank()
        }
    }
    /**
     * Starts true, so phoneError is in requiredFieldsA and requiredFieldsB until the flag is
     * turned off.
     */
    private val mShowArtist = MutableLiveData<Boolean>(true)
    private val mTermsAccepted = MutableLiveData<Boolean>(false)
    /**
     * Any value other than true fails, null included, and mTermsAccepted starts false, so this
     * check fails until the terms are accepted.
     */
    private val mTermsError = LiveDataHolder<Boolean>(mTermsAccepted).apply {
        addValidator(R.string.song_request_terms_and_conditions_error) {
            it != true
        }
    }
    /**
     * Starts at NONE, which buildSubmission turns into both subscribe flags being false.
     */
    private val mFrequency = MutableLiveData<RequestFrequency>(RequestFrequency.NONE)
    private val mNotes = MutableLiveData<String>("")

    val termsErrorState: LiveDataHolder<Boolean>
        get() = mTermsError
    /**
     * These getters return the same mutable objects, so writes from the UI go straight into the
     * values that buildSubmission reads.
     */
    val titleState: MutableLiveData<String>
        get() = mTitle
    val showArtistState: MutableLiveData<Boolean>
        get() = mShowArtist

    val artistState: MutableLiveData<String>
        get() = mArtist
    val reasonState: MutableLiveData<String>
        get() = mReason
    val notesState: MutableLiveData<String>
        get() = mNotes
    val titleErrorState: LiveDataHolder<String>
        get() = mTitleError
    val artistErrorState: LiveDataHolder<String>
        get() = mArtistError
    val reasonErrorState: LiveDataHolder<String>
        get() = mReasonError

    val termsAcceptedState: MutableLiveData<Boolean>
        get() = mTermsAccepted
    override fun toUserProfile(userDetails: UserDetails): RequestStatus {
        return songRequestRepository.getRequestStatusForUser(userDetails)
    }

    enum class RequestFrequency {
        WEEKLY,
        BIG_STUFF,
        NONE
    }

    val frequencyState: MutableLiveData<RequestFrequency>
        get() = mFrequency

    /**
     * Each of these three setters overwrites mFrequency, so only one frequency is held at a time,
     * and clearFrequency restores the starting NONE.
     */
    fun selectBigStuff() {
        mFrequency.value = RequestFrequency.BIG_STUFF
    }

    fun clearFrequency() {
        mFrequency.value = RequestFrequency.NONE
    }

    fun selectWeekly() {
        mFrequency.value = RequestFrequency.WEEKLY
    }

    /**
     * Lists only the three text fields. Unlike requiredFieldsA, it leaves out the terms and phone
     * checks.
     */
    override val requiredFields: List<ErrorSource>
        get() = listOf(
            titleErrorState,
            artistErrorState,
            reasonErrorState
        )
    /**
     * takeIf keeps showArtistState only when its value is true (null counts as false), and let
     * swaps it for phoneError; otherwise the null is dropped by listOfNotNull. The getter rebuilds
     * the list on each access, giving six entries with show-artist off and seven with it on.
     */
    override val requiredFieldsB: List<ErrorSource>
        get() = listOfNotNull(
            firstNameError,
            lastNameError,
            locationError,
            stateError,
            birthYearError,
            termsErrorState,
            showArtistState.takeIf { it.value ?: false }?.let { phoneError }
        )
    /**
     * Applies the same phone rule as requiredFieldsB on top of the request fields and terms: four
     * entries when show-artist is off, five when it is on.
     */
    override val requiredFieldsA: List<ErrorSource>
        get() = listOfNotNull(
            titleErrorState,
            artistErrorState,
            reasonErrorState,
            termsErrorState,
            showArtistState.takeIf { it.value ?: false }?.let { phoneError }
        )

    /**
     * Re-runs refreshBasicValidity whenever title, artist or reason changes, or
     * isLoggedIn emits.
     */
    private val mBasicValidity = MediatorLiveData<Boolean>().apply {
        addSource(mTitle) { refreshBasicValidity() }
        addSource(mArtist) { refreshBasicValidity() }
        addSource(mReason) { refreshBasicValidity() }
        addSource(isLoggedIn) { refreshBasicValidity() }
    }

    override val loggedInFlow: CombinedValidity<Boolean>
        get() = mBasicValidity

    /**
     * Any listed source re-runs refreshSubmitEnabled. mShowArtist and phoneInput are included
     * because whether the phone is checked depends on mShowArtist.
     */
    private val mSubmitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(mTitle) { refreshSubmitEnabled() }
        addSource(mArtist) { refreshSubmitEnabled() }
        addSource(mReason) { refreshSubmitEnabled() }
        addSource(mShowArtist) { refreshSubmitEnabled() }
        addSource(phoneInput) { refreshSubmitEnabled() }
        addSource(isDetailsValid) { refreshSubmitEnabled() }
        addSource(mTermsAccepted) { refreshSubmitEnabled() }
    }

    override val submittingFlow: CombinedValidity<Boolean>
        get() = mSubmitEnabled

    /**
     * Re-runs refreshCompleteValidity when any personal-detail field, mShowArtist, the terms flag
     * or isLocalityValid changes.
     */
    private val mCompleteValidity = MediatorLiveData<Boolean>().apply {
        addSource(firstNameInput) { refreshCompleteValidity() }
        addSource(lastNameInput) { refreshCompleteValidity() }
        addSource(stateInput) { refreshCompleteValidity() }
        addSource(birthYearInput) { refreshCompleteValidity() }
        addSource(phoneInput) { refreshCompleteValidity() }
        addSource(locationInput) { refreshCompleteValidity() }
        addSource(mShowArtist) { refreshCompleteValidity() }
        addSource(isLocalityValid) { refreshCompleteValidity() }
        addSource(mTermsAccepted) { refreshCompleteValidity() }
    }

    override val updatingFlow: CombinedValidity<Boolean>
        get() = mCompleteValidity

    /**
     * Reads the values at call time. Each missing text value becomes an empty string, so no text
     * field of the submission is null.
     */
    fun buildSubmission(updatedUser: UserDetails): SongRequestSubmission {
        val resolvedTitle = mTitle.value ?: ""
        val resolvedArtist = mArtist.value ?: ""
        val resolvedReason = mReason.value ?: ""
        val firstNameAnswer = firstNameInput.value ?: ""
        val lastNameAnswer = lastNameInput.value ?: ""
        val phoneAnswer = phoneInput.value ?: ""
        val stateAnswer = stateInput.value?.let { birthYearOptions[it] } ?: ""
        val birthYear = birthYearInput.value
        // birthYearText is used unless birthYearInput holds 0. A 0 year or a null birthYearText
        // gives an empty string, and a null input is not 0, so it still takes birthYearText.
        val birthYearAnswer = birthYearText?.takeIf { birthYear != 0 } ?: ""
        val locationAnswer = locationInput.value ?: ""

        // Contact preference is fixed to NOT_STATED here, and no form field feeds it.
        val contact = ContactPreference.NOT_STATED
        // The single frequency splits into two flags: WEEKLY gives subscribe=true, BIG_STUFF gives
        // bigStuffSubscribe=true, and NONE or null gives both false.
        val isWeekly = mFrequency.value == RequestFrequency.WEEKLY
        val isBigStuff = mFrequency.value == RequestFrequency.BIG_STUFF
        // Compared with true, so a null flag sends false.
        val showArtist = mShowArtist.value == true
        val accepted = mTermsAccepted.value == true
        val notes = mNotes.value ?: ""

        return SongRequestSubmission(
            title = resolvedTitle,
            author = resolvedArtist,
            reason = resolvedReason,
            firstName = firstNameAnswer,
            lastName = lastNameAnswer,
            phoneNumber = phoneAnswer,
            state = stateAnswer,
            birthYear = birthYearAnswer,
            id = updatedUser.uid,
            location = locationAnswer,
            contactPreference = contact.value,
            subscribe = isWeekly,
            bigStuffSubscribe = isBigStuff,
            showSignature = showArtist,
            termsAccepted = accepted,
            notes = notes,
        )
    }

    /**
     * Builds the submission from the current form state and returns the result of the repository's
     * submitRequest unchanged.
     */
    override suspend fun saveUserDetails(updatedUser: UserDetails): Resource<Boolean, Throwable> {
        return songRequestRepository.submitRequest(updatedUser, buildSubmission(updatedUser))
    }
}
