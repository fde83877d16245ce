package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig

class SongRequestViewModel(
    songRequestRepository: SongRequestRepository,
    userRepository: UserRepository,
    tripleJRemoteConfig: TripleJRemoteConfig,
    songRequestInitialFetchValue: Boolean
) : BaseSongRequestJourneyViewModel(songRequestRepository, userRepository, tripleJRemoteConfig, songRequestInitialFetchValue) {

    private val mTitle = MutableLiveData<String>()
    private val mTitleError = LiveDataHolder<String>(mTitle).apply {
        addValidation(R.string.song_request_field_title_error) {
            it.isNullOrBlank()
        }
    }
    private val mArtist = MutableLiveData<String>()
    private val mArtistError = LiveDataHolder<String>(mArtist).apply {
        addValidation(R.string.song_request_field_artist_error) {
            it.isNullOrBlank()
        }
    }
    private val mReason = MutableLiveData<String>()
    private val mReasonError = LiveDataHolder<String>(mReason).apply {
        addValidation(R.string.song_request_field_reason_error) {
            it.isNullOrBlank()
        }
    }
    /**
     * The artist is shown by default. When it is shown, the phone field joins the error sources.
     */
    private val mShowArtist = MutableLiveData<Boolean>(true)
    private val mTermsAccepted = MutableLiveData<Boolean>(false)
    private val mTermsError = LiveDataHolder<Boolean>(mTermsAccepted).apply {
        addValidation(R.string.song_request_terms_and_conditions_error) {
            // Null counts as not accepted. Because the terms flag starts as false, this check
            // fails until the user accepts.
            it != true
        }
    }
    private val mFrequency = MutableLiveData<RequestFrequency>(RequestFrequency.NONE)
    private val mNotes = MutableLiveData<String>("")

    val termsErrorState: LiveDataHolder<Boolean>
        get() = mTermsError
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
    override fun createUpdateRequest(userDetails: UserDetails): UserUpdateRequest {
        return songRequestRepository.getRequestStatusForGuest(userDetails)
    }

    enum class RequestFrequency {
        WEEKLY,
        BIG_STUFF,
        NONE
    }

    val frequencyState: MutableLiveData<RequestFrequency>
        get() = mFrequency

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
     * Covers only the song fields; terms and personal details are not included.
     */
    override val songErrorSources: List<ErrorSource>
        get() = listOf(
            titleErrorState,
            artistErrorState,
            reasonErrorState
        )
    /**
     * The phone error counts only while showArtistState is true; a null value is treated as false,
     * and listOfNotNull then drops the phone entry.
     */
    override val errorSources: List<ErrorSource>
        get() = listOfNotNull(
            firstNameErrorState,
            lastNameErrorState,
            locationErrorState,
            stateNameErrorState,
            birthYearErrorState,
            termsErrorState,
            showArtistState.takeIf { it.value ?: false }?.let { phoneErrorState }
        )
    /**
     * Same conditional phone rule as errorSources, applied to the song fields plus terms.
     */
    override val basicErrorSources: List<ErrorSource>
        get() = listOfNotNull(
            titleErrorState,
            artistErrorState,
            reasonErrorState,
            termsErrorState,
            showArtistState.takeIf { it.value ?: false }?.let { phoneErrorState }
        )

    /**
     * Re-runs refreshBasicValidity whenever title, artist or reason changes, or
     * basicValidityTrigger emits.
     */
    private val mBasicValidity = MediatorLiveData<Boolean>().apply {
        addSource(mTitle) { refreshBasicValidity() }
        addSource(mArtist) { refreshBasicValidity() }
        addSource(mReason) { refreshBasicValidity() }
        addSource(basicValidityTrigger) { refreshBasicValidity() }
    }

    override val basicValidityFlow: MediatorLiveData<Boolean>
        get() = mBasicValidity

    /**
     * Any listed source re-runs refreshSubmitEnabled. mShowArtist and phoneState are included
     * because whether the phone is checked depends on mShowArtist.
     */
    private val mSubmitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(mTitle) { refreshSubmitEnabled() }
        addSource(mArtist) { refreshSubmitEnabled() }
        addSource(mReason) { refreshSubmitEnabled() }
        addSource(mShowArtist) { refreshSubmitEnabled() }
        addSource(phoneState) { refreshSubmitEnabled() }
        addSource(submitEnabledTrigger) { refreshSubmitEnabled() }
        addSource(mTermsAccepted) { refreshSubmitEnabled() }
    }

    override val submitEnabledFlow: MediatorLiveData<Boolean>
        get() = mSubmitEnabled

    /**
     * Re-runs refreshCompleteValidity when any personal-detail field, mShowArtist, the terms flag
     * or completeValidityTrigger changes.
     */
    private val mCompleteValidity = MediatorLiveData<Boolean>().apply {
        addSource(firstNameState) { refreshCompleteValidity() }
        addSource(lastNameState) { refreshCompleteValidity() }
        addSource(stateNameState) { refreshCompleteValidity() }
        addSource(birthYearState) { refreshCompleteValidity() }
        addSource(phoneState) { refreshCompleteValidity() }
        addSource(locationState) { refreshCompleteValidity() }
        addSource(mShowArtist) { refreshCompleteValidity() }
        addSource(completeValidityTrigger) { refreshCompleteValidity() }
        addSource(mTermsAccepted) { refreshCompleteValidity() }
    }

    override val completeValidityFlow: MediatorLiveData<Boolean>
        get() = mCompleteValidity

    /**
     * Maps a selected index to its answer, falling back to [BirthYearAnswer.NO_ANSWER].
     */
    fun Int?.toSongRequestAnswer(): BirthYearAnswer {
        // A null or out-of-range index falls back to NO_ANSWER. For example, -1 or entries.size
        // both give NO_ANSWER.
        return this?.let { BirthYearAnswer.entries.getOrNull(it) } ?: BirthYearAnswer.NO_ANSWER
    }

    fun buildSubmission(updatedUser: UserDetails): SongRequestSubmission {
        // Unset fields are sent as empty strings, never null.
        val resolvedTitle = mTitle.value ?: ""
        val resolvedArtist = mArtist.value ?: ""
        val resolvedReason = mReason.value ?: ""
        val firstNameAnswer = firstNameState.value ?: ""
        val lastNameAnswer = lastNameState.value ?: ""
        val phoneAnswer = phoneState.value ?: ""
        val stateAnswer = stateNameState.value ?: ""
        val birthYear = birthYearState.value
        val birthYearAnswer = birthYear.toSongRequestAnswer()
        val locationAnswer = locationState.value ?: ""

        // A missing contact preference is sent as NOT_STATED.
        val contact = updatedUser.contactPreference ?: ContactPreference.NOT_STATED
        // The single frequency value maps to two flags, so at most one is true. NONE leaves both
        // false.
        val isWeekly = mFrequency.value == RequestFrequency.WEEKLY
        val isBigStuff = mFrequency.value == RequestFrequency.BIG_STUFF
        // A null flag counts as false.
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
            id = updatedUser.id,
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
     * The submission is built from the LiveData values at the moment of the call.
     */
    override suspend fun submit(updatedUser: UserDetails): Resource2<Boolean, Throwable> {
        return songRequestRepository.submitRequest(updatedUser, buildSubmission(updatedUser))
    }
}
