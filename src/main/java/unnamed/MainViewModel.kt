/*
 * Backs the main screen by passing playback, search and queue calls to the media session and item
 * source, and by turning on-demand lookups into observable results. Episode and show loads
 * subscribe on tertiarySource and observe on primarySource. They publish LoadingState, then
 * SuccessState or ErrorResource, to LiveData. openOnDemandItem and setOnDemandParent share one
 * stored parent, which the next playable item opened uses once. checkForAppUpdate asks Play's
 * in-app update API about updates, starts a flexible download, and reports completion through a
 * callback.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val mediaSessionConnection: MediaPlaybackController,
    private val liveDataRepository: RadioStationViewModel,
    private val onDemandRepository: OnDemandRepository2,
    userRepository: UserRepository,
    private val schedulerProvider: DataSources,
    private val audioProvider: MediaItemSource,
    private val trackingConsentController: ConsentSettings,
    val userPreferences: UserPreferences,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    /**
     * The getter reads the connection on each access, so it returns whatever stateLiveData the
     * connection currently holds.
     */
    val playbackState get() = mediaSessionConnection.stateLiveData

    /**
     * Starts as null before any episode load; each loaded item is wrapped in ValueHolder.
     */
    private val _episodeLiveData = MutableLiveData<Resource2<ValueHolder<MediaItem2>, Throwable>?>(null)
    val episodeLiveData: LiveData<Resource2<ValueHolder<MediaItem2>, Throwable>?> get() = _episodeLiveData
    private val _showLiveData = MutableLiveData<Resource2<ValueHolder<Pair<ProgramDto, AppLinkReferrerData?>>, Throwable>?>(null)
    val showLiveData: LiveData<Resource2<ValueHolder<Pair<ProgramDto, AppLinkReferrerData?>>, Throwable>?> get() = _showLiveData
    private val userInput = MutableLiveData<LoginState>()
    val userData: LiveData<LoginState> = userInput

    init {
        // Updates are observed on primarySource because setting LiveData.value requires the main
        // thread; the subscription is handed to addCompositeDisposable.
        addCompositeDisposable(
            userRepository.getLoginStateFlow()
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .subscribe {
                    userInput.value = it
                }
        )
    }

    /**
     * Stays false until checkSystemAdsOptState has completed once.
     */
    private val systemAdsOptIn = MutableStateFlow(false)
    val systemAdsOptInFlow: StateFlow<Boolean> = systemAdsOptIn

    companion object {
        /**
         * Identifies the flexible update flow's result when it returns to the activity.
         */
        private const val FLEXIBLE_UPDATE_REQUEST_CODE = 123
    }

    fun checkSystemAdsOptState() {
        // The consent lookup runs on the injected dispatcher; writing a StateFlow value is allowed
        // from any thread.
        viewModelScope.launch(dispatcher) {
            systemAdsOptIn.value = trackingConsentController.isSystemAdsOptedIn()
        }
    }

    fun onRefresh() {
        liveDataRepository.clearSubscriptions()
    }

    fun updateLocale(locale: RadioLocale, forceReset: Boolean) {
        liveDataRepository.loadStations(locale, forceReset = forceReset)
    }

    fun loadEpisode(
        episodeItemDescription: OnDemandItemDescription,
        programItemDescription: OnDemandItemDescription?
    ) {
        // programItemDescription may be null, as when openOnDemandItem has no stored parent.
        // doOnSubscribe posts LoadingState before the repository emits, so observers see loading
        // first, then one success or error state.
        addCompositeDisposable(
            onDemandRepository
                .loadEpisodeWithProgram(episodeItemDescription, programItemDescription)
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe {
                    _episodeLiveData.value = LoadingState()
                }
                .subscribe(
                    { program ->
                        val mediaItem =
                            program.toPlayableItem()
                        val holder = ValueHolder(mediaItem)
                        _episodeLiveData.value = SuccessState(holder)
                    }, { throwable ->
                        Logger3.instance.report(
                            throwable,
                            "Error while loading episode"
                        )
                        // The error is logged and also published, so observers can leave the
                        // loading state.
                        _episodeLiveData.value = ErrorResource(throwable)
                    })
        )
    }

    fun loadShow(programItemDescription: OnDemandItemDescription, linkReferrerData: AppLinkReferrerData? = null) {
        addCompositeDisposable(
            onDemandRepository
                .loadShowSingle(programItemDescription)
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { _showLiveData.value = LoadingState() }
                .subscribe(
                    { program ->
                        _showLiveData.value = SuccessState(ValueHolder(Pair(program, linkReferrerData)))
                    }, {
                        Logger3.instance.report(
                            it,
                            "Error while loading show"
                        )
                        _showLiveData.value = ErrorResource(it)
                    }
                ))

    }

    fun playMediaItem(mediaItem: MediaItem2, linkReferrerData: AppLinkReferrerData? = null) {
        // The session plays by media ID and receives the item's media type as the content
        // category.
        mediaSessionConnection
            .playItem(mediaId = mediaItem.mediaId(), contentCategory = mediaItem.mediaType(), appLinkReferrerData = linkReferrerData)
    }

    fun search(searchQuery: String?, extras: Bundle?) {
        mediaSessionConnection.search(searchQuery, extras)
    }

    fun enqueueMediaItem(mediaItem: MediaItem2) {
        // Queueing goes to the item source, not to the session connection.
        audioProvider.addMediaItem(mediaItem)
    }

    fun stopSession() {
        mediaSessionConnection.stop()
    }

    /**
     * The parent program of the on-demand item opened next, set by setOnDemandParent.
     */
    private var onDemandParent: OnDemandItemDescription? = null

    /**
     * Playable items (episodes) are loaded to play, within the parent set just before; any other
     * item is loaded as a show, to open its page.
     */
    fun openOnDemandItem(itemDescription: OnDemandItemDescription, linkReferrerData: AppLinkReferrerData? = null) {
        if (itemDescription.docType.isPlayable()) {
            // The parent is read and cleared together, so it applies to one episode only. Example:
            // setOnDemandParent(P, C) then openOnDemandItem(C) loads C with parent P, and a
            // following openOnDemandItem(E) loads E with a null parent.
            val parent = onDemandParent
            onDemandParent = null
            loadEpisode(itemDescription, parent)
        } else {
            // Non-playable items neither use nor clear a stored parent.
            loadShow(itemDescription, linkReferrerData)
        }
    }

    /**
     * Sets the parent of the child opened next with openOnDemandItem. Without a child to open, the
     * parent's own page opens.
     */
    fun setOnDemandParent(parentDescription: OnDemandItemDescription, childDescription: OnDemandItemDescription?) {
        onDemandParent = parentDescription
        // The parent stays stored even when its page loads here, so the next playable item opened
        // still receives it.
        if (childDescription == null) {
            loadShow(parentDescription)
        }
    }

    fun clearShowResult() {
        // Resetting to null, the initial value, means observers that attach later get null and not
        // the previous show result.
        _showLiveData.value = null
    }

    /**
     * The listener registered for the current download, kept so it can be unregistered; null when
     * none is registered.
     */
    private var installListener: InstallStateUpdatedListener? = null

    fun checkForAppUpdate(
        activity: Activity,
        appUpdateManager: AppUpdateManager,
        playServiceExecutor: Executor,
        onCompleteUpdate: () -> Unit
    ) {
        // This try covers only the synchronous steps: creating the listener, requesting
        // appUpdateInfo and attaching the success callback.
        try {
            Logger3.instance.info("In-App Updates: Checking")
            // On either terminal status, DOWNLOADED or FAILED, the listener unregisters itself
            // through installListener; it ignores all other statuses.
            val listener = InstallStateUpdatedListener { state: InstallState ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    installListener?.let { appUpdateManager.unregisterListener(it) }
                    installListener = null
                    Logger3.instance.info("In-App Updates: Downloaded, showing snackbar")
                    onCompleteUpdate()
                } else if (state.installStatus() == InstallStatus.FAILED) {
                    installListener?.let { appUpdateManager.unregisterListener(it) }
                    installListener = null
                    Logger3.instance
                        .warn("In-App update error! state ${state.installStatus()}, ${state.installErrorCode()}")
                }
            }
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // The callback runs later on playServiceExecutor, outside the outer try, so it has its
            // own catch. Only the success case is handled, and a failed info task logs nothing
            // here.
            appUpdateInfoTask.addOnSuccessListener(playServiceExecutor) { appUpdateInfo ->
                try {
                    // An update that was downloaded earlier but not yet installed calls
                    // onCompleteUpdate directly, without starting a new flow.
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        Logger3.instance.info("In-App Updates: Downloaded, showing snackbar")
                        onCompleteUpdate()
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        val daysStale = appUpdateInfo.clientVersionStalenessDays()
                        // without staleness information the download starts straight away
                        if (daysStale == null || (daysStale >= 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))) {
                            Logger3.instance.info("In-App Updates: Available, doing download")
                            // Any listener from an earlier call is removed first, so repeated
                            // checks leave at most one registered.
                            installListener?.let { appUpdateManager.unregisterListener(it) }
                            installListener = listener
                            appUpdateManager.registerListener(listener)
                            // Registration comes before the flow starts, so the listener is in
                            // place when download status updates begin.
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                activity,
                                FLEXIBLE_UPDATE_REQUEST_CODE
                            )
                        }
                    }
                } catch (e: Exception) {
                    Logger3.instance.error(e,
                        "In-App Updates: Some exception happened. Don't do anything, let the OS handle the update")
                }
            }
        } catch (e: Exception) {
            Logger3.instance
                .error(e, "In-App Updates: Some exception happened. Don't do anything, let the OS handle the update")
        }
    }
}
