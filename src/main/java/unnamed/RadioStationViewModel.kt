/*
 * Keeps one live StationItem stream and one recently-played program list per station from the
 * station provider, fills them from repository calls and exposes them as LiveData and Rx streams.
 * Construction seeds every station with a placeholder so that the combined list can emit.
 * loadStations then fetches the real stations, pushes each into its subject and starts now-playing
 * polling, program loading and airing-status polling for it. Running work is held in one
 * CompositeDisposable plus a per-station playback map, and string keys in inFlightKeys stop the
 * same request from starting twice. Once loadStations has subscribed a station, each item pushed
 * into its subject is also handed to the media source.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit

class RadioStationViewModel(
    private val schedulerProvider: DataSources,
    private val terminusRepository: RadioServicesRepository,
    private val sharedPreferences: SharedPreferences,
    private val audioProvider: MediaItemSource,
    private val stationProvider: StationProvider
) {
    /**
     * Seconds to wait before the next now-playing fetch, per station id, set from the server date
     * of the last result.
     */
    private val retryDelays: MutableMap<String, Long> = HashMap()
    /**
     * Seconds to wait before the next airing-status fetch, per station id, holding the time left
     * until the next full hour.
     */
    private val refreshIntervals: MutableMap<String, Long> = HashMap()
    /**
     * Keys of requests that are running: "loadAllRadioStations", "updateNowPlaying-" plus a
     * station id, or a bare station id for program loads.
     */
    private val inFlightKeys: MutableSet<String> = HashSet()

    private lateinit var allRadioServices: Observable<List<StationItem>>
    /**
     * Insertion order follows the station provider, so the list built by combineLatest keeps that
     * same order.
     */
    private val stationSubjects: MutableMap<String, BehaviorSubject<StationItem>> =
        LinkedHashMap()
    private val programSubjects: MutableMap<String, MutableState<Resource<List<TrackMetadata>, Throwable>>> =
        LinkedHashMap()
    private val selectedStationIdSubject = MutableState<String?>()
    private val errorSubject: MutableState<Throwable?> = MutableState<Throwable?>()

    private var selectedStationId: String? = null

    /**
     * Playback subscriptions per station id, held apart from disposables so each can be replaced
     * on its own when stations reload.
     */
    private val subscriptions: MutableMap<String, Disposable> = LinkedHashMap()

    private val playbackConsumer: Consumer<StationItem> = Consumer { playStation(it) }

    private val selectedStationLiveData: LiveData<StationItem> =
        selectedStationIdSubject.switchMap { selectedStationIdFromStream: String? ->
            if (selectedStationIdFromStream != null) {
                // An unknown id yields no source, so no new item arrives until a known id is
                // posted.
                stationSubjects[selectedStationIdFromStream]
                    ?.toFlowable(BackpressureStrategy.LATEST)
                    ?.toLiveData()
            } else {
                null
            }
        }

    private val disposables = CompositeDisposable()

    /**
     * Subjects must exist before resetStations seeds them; combineLatest emits nothing until every
     * subject holds a value.
     */
    init {
        initStationSubjects()
        resetStations()
    }

    val allRadioServicesLiveData: LiveData<List<StationItem>>
        get() {
            // Reading this property calls loadStations each time; a load already in flight makes
            // the call return at once.
            ensureStationsLoaded()
            return toAllRadioServicesLiveData()
        }

    fun getAllRadioServicesFlowable(): Observable<List<StationItem>> {
        ensureStationsLoaded()
        return allRadioServices
    }

    fun getErrorLiveData(): LiveData<Throwable?> {
        return errorSubject
    }

    fun getStationLiveData(stationID: String): LiveData<StationItem> {
        // Throws for an id the station provider did not supply, and builds a new LiveData on each
        // call.
        return stationSubjects[stationID]!!.toFlowable(BackpressureStrategy.LATEST).toLiveData()
    }

    fun getProgramLiveData(stationID: String): LiveData<Resource<List<TrackMetadata>, Throwable>> {
        return programSubjects[stationID]!!
    }

    fun getSelectedStationLiveData(): LiveData<StationItem> {
        return selectedStationLiveData
    }

    private fun computeDelaySeconds(
        serverDate: Date?,
        stationID: String?,
        defaultSeconds: Long = DEFAULT_RETRY_DELAY_SECONDS
    ): Long {
        // The server date is compared with the locale's UTC-offset calendar time, except for the
        // unearthed station, which uses the device clock.
        var localDate = RadioLocale.currentLocale.utcOffsetCalendar.time
        if (stationID == Station.unearthed.id) {
            localDate = Date()
        }

        // Example: a server date 30,500 ms ahead gives 30,500 / 1000 + 1 = 31 seconds; a date in
        // the past, or no date, gives the default of 10.
        return if (serverDate != null)
            serverDate.time
                .minus(localDate.time)
                .takeIf { it >= 0 }
                ?.let { it / 1000 + 1 } ?: defaultSeconds
        else defaultSeconds
    }

    private fun subscribeNowPlaying(stationMediaInfo: StationMediaInfo) {
        val keyNewProgram = "updateNowPlaying-" + stationMediaInfo.id
        // A poll already running for this station is left alone, so repeated calls never stack
        // polls.
        if (inFlightKeys.contains(keyNewProgram)) {
            return
        }

        val disposable = terminusRepository.fetchNowPlaying(
            stationMediaInfo.nowPlayingUrl,
            stationMediaInfo.id
        )
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .doOnSuccess {
                // Only a result carrying a server date changes the stored delay; otherwise the
                // previous delay or the default is used.
                if (it.second != null) {
                    //adjust the delay to start at the next program
                    retryDelays[stationMediaInfo.id] =
                        computeDelaySeconds(
                            it.second!!,
                            stationMediaInfo.id
                        )
                }
            }
            //repeat once the stored delay has passed
            .repeatWhen { completed ->
                completed.flatMap {
                    Observable.timer(
                        retryDelays[stationMediaInfo.id] ?: DEFAULT_RETRY_DELAY_SECONDS,
                        TimeUnit.SECONDS
                    )
                        .toFlowable(BackpressureStrategy.BUFFER)
                }
            }
            .retryWhen(RetryWithDelay(null, 3))
            .doOnSubscribe {
                // The key is set on subscription and removed in doFinally, so it covers the whole
                // repeating poll, retries included.
                inFlightKeys.add(keyNewProgram)
            }
            .doFinally {
                inFlightKeys.remove(keyNewProgram)
            }
            .subscribe(
                { result ->
                    val (upcomingProgram, _) = result

                    //update current program only when different
                    val stationItem = stationSubjects[stationMediaInfo.id]?.value
                    if (stationItem != null) {
                        // Re-emitting only on change keeps observers and the playback consumer
                        // from receiving the same item again.
                        if (stationItem.nowPlaying != upcomingProgram) {
                            stationSubjects[stationMediaInfo.id]
                                ?.onNext(stationItem.copy(nowPlaying = upcomingProgram))
                        }
                    }

                    // Every now-playing result also reloads the recently-played list; the bare
                    // station-id key skips this while a load is running.
                    loadPrograms(stationMediaInfo)
                },
                { error ->
                    Handler(Looper.getMainLooper()).post {
                        errorSubject.postValue(error)
                    }
                }
            )
        addDisposable(disposable)
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun mergePrograms(source: List<TrackMetadata>, toAdd: List<TrackMetadata>): List<TrackMetadata> {
        // The linked set keeps the existing order and drops exact duplicates before the incoming
        // items are applied.
        val newList: MutableSet<TrackMetadata> = LinkedHashSet()
        newList.addAll(source)

        //Add all sequentially adding new items to the list and removing any duplicate by program id
        for (r in toAdd) {
            // An incoming play replaces any held item of the same track played at the same time,
            // so each play appears once and the newer copy wins.
            newList.removeIf { it.trackId == r.trackId && it.playedAt == r.playedAt }
            newList.add(r)
        }

        //sort from most recent to the oldest
        return newList.toMutableList().sortedWith(ProgramDateComparator())
    }

    private class ProgramDateComparator : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            // Swapping the arguments gives descending playedAt order; both values must be
            // TrackMetadata or the cast throws.
            return compareValues((o2 as TrackMetadata).playedAt, (o1 as TrackMetadata).playedAt)
        }
    }

    fun clearSubscriptions() {
        // Clearing the composite disposes every poll and load but leaves it usable for new ones.
        disposables.clear()
        // Keys are dropped as well, so that calls made straight after this are not skipped as
        // still running.
        inFlightKeys.clear()
        // Playback subscriptions live outside the composite and must be disposed here by hand.
        for ((_, value) in subscriptions) {
            value.dispose()
        }

        subscriptions.clear()
    }

    private fun subscribeStationUpdates(stationMediaInfo: StationMediaInfo) {
        val disposable = terminusRepository.fetchProgram(
            stationMediaInfo.programUrl,
            stationMediaInfo.id
        )
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .doFinally {
                // Each time the fetch ends, the time left until the next full hour is stored for
                // the repeat timer below.
                storeRefreshInterval(stationMediaInfo)
            }
            .repeatWhen { completed ->
                completed.flatMap {
                    // Without a stored interval the poll waits the default 3600 seconds.
                    Observable.timer(
                        refreshIntervals[stationMediaInfo.id] ?: DEFAULT_REFRESH_INTERVAL_SECONDS,
                        TimeUnit.SECONDS
                    )
                        .toFlowable(BackpressureStrategy.BUFFER)
                }
            }
            .retryWhen(RetryWithDelay(3, 3))
            .subscribe(
                { airingStatus ->
                    //update the station only when its airing status changed
                    val stationItem = stationSubjects[stationMediaInfo.id]?.value
                    // A placeholder or missing station item is only replaced when the airing
                    // status actually differs.
                    if (stationItem != null && stationItem.airingStatus != airingStatus) {
                        stationSubjects[stationMediaInfo.id]
                            ?.onNext(stationItem.copy(airingStatus = airingStatus))
                    }
                },
                { error ->
                    Logger.error(error, "Could not load the list of programs at URL: ${stationMediaInfo.programUrl}")
                }
            )
        addDisposable(disposable)
    }

    private fun storeRefreshInterval(stationMediaInfo: StationMediaInfo) {
        val nowCalendar = RadioLocale.currentLocale.utcOffsetCalendar

        //get next hour
        val calendar = RadioLocale.currentLocale.utcOffsetCalendar
        // Example: at 10:42:15.300 the calendar moves to 11:42:15.300, then minute, second and
        // millisecond are cleared to reach 11:00:00.000.
        calendar.add(
            Calendar.HOUR,
            1
        ) //calendar will roll-over to the next day if the time is 11PM and automatically roll to 12AM
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)
        calendar.clear(Calendar.MILLISECOND) //clear milliseconds

        // In that example the gap is 1,064,700 ms, stored below as 1064 seconds after integer
        // division.
        val nextHour =
            (calendar.timeInMillis - nowCalendar.timeInMillis)

        //store timings
        refreshIntervals[stationMediaInfo.id] = nextHour / 1000
    }

    val isAutoPlayOnLaunch: Boolean
        get() = sharedPreferences.getBoolean("autoPlayOnLaunch", false)

    /**
     * Yields the first combined list that holds at least one available station; reading it also
     * triggers loadStations.
     */
    val availableStations: Single<List<StationItem>>
        get() = getAllRadioServicesFlowable()
            .filter { stationList: List<StationItem> ->
                stationList.firstOrNull { s: StationItem -> s.isAvailable } != null
            }
            .firstOrError()

    val currentStation: StationItem?
        get() = if (lastSelectedStationId != null) stationSubjects[lastSelectedStationId]?.value else stationSubjects.values.firstOrNull()?.value

    private val lastSelectedStationId: String?
        get() = sharedPreferences.getString("lastSelectedStation", null)

    val shouldAutoPlay: Boolean
        get() {
            return isAutoPlayOnLaunch
        }

    fun loadStations(locale: RadioLocale, forceReset: Boolean = false) {
        val keyAllStations = "loadAllRadioStations"
        // A station load already running makes this call a no-op, even when forceReset is set.
        if (inFlightKeys.contains(keyAllStations)) {
            return
        }
        // Clears any previous error before a new attempt.
        errorSubject.postValue(null)
        // Placeholders are restored when forced, or when the first station subject has no value
        // yet.
        if (forceReset || stationSubjects.values.firstOrNull()?.value == null) {
            resetStations()
        }
        val localeText = locale.localeName.lowercase(Locale.getDefault())
        // Every running poll and load is cancelled first, so the streams started below are the
        // only ones left.
        clearSubscriptions()
        val disposable =
            terminusRepository.getRadioServices(localeText)
                .subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource())
                .retryWhen(RetryWithDelay(3, 3))
                .doOnSubscribe { inFlightKeys.add(keyAllStations) }
                .doFinally { inFlightKeys.remove(keyAllStations) }
                .subscribe(
                    { entries ->
                        entries.asSequence().map { station -> StationItem(station, null, null) }
                            .toMutableList().forEach { stationItem ->
                                subscriptions[stationItem.station.id]?.dispose()
                                // Entries whose id has no subject are skipped. Because a
                                // BehaviorSubject replays its latest value, the new subscription
                                // hands the current item to playStation at once, and the onNext
                                // below hands over the new one too.
                                stationSubjects[stationItem.station.id]
                                    ?.subscribe(playbackConsumer)
                                    ?.let { disposable ->
                                        subscriptions[stationItem.station.id] = disposable
                                    }
                                stationSubjects[stationItem.station.id]?.onNext(stationItem)
                            }
                        // The three streams start only after every station item has been pushed,
                        // so each poll finds its station's item in place.
                        entries.asSequence().forEach { entry ->
                            subscribeNowPlaying(entry)
                            loadPrograms(entry)
                            subscribeStationUpdates(entry)
                        }
                    },
                    { error ->
                        Handler(Looper.getMainLooper()).post {
                            errorSubject.postValue(error)
                        }
                    }
                )
        addDisposable(disposable)
    }

    private fun loadPrograms(stationMediaInfo: StationMediaInfo, upToDate: Date? = null) {
        val key = stationMediaInfo.id
        // One load per station at a time; now-playing results and refreshPrograms both pass
        // through this check.
        if (inFlightKeys.contains(key)) {
            return
        }
        // The loading state carries the list already held, so observers can keep showing it.
        programSubjects[stationMediaInfo.id]?.postValue(LoadingResource(programSubjects[stationMediaInfo.id]?.value?.data))

        val disposable =
            terminusRepository.fetchRecentlyPlayed(
                stationMediaInfo.id,
                stationMediaInfo.recentlyPlayedUrl,
                upToDate
            )
                .subscribeOn(schedulerProvider.tertiarySource())
                .retryWhen(RetryWithDelay(3, 3))
                .observeOn(schedulerProvider.primarySource())
                .doOnSubscribe { inFlightKeys.add(key) }
                .doFinally { inFlightKeys.remove(key) }
                .subscribe(
                    { programList ->
                        val currentPrograms = programSubjects[stationMediaInfo.id]?.value?.data ?: emptyList()
                        programSubjects[stationMediaInfo.id]?.postValue(
                            SuccessState(mergePrograms(currentPrograms, programList))
                        )
                    },
                    { error ->
                        if (error.hasHttpStatusCode(404)) {
                            println("updateRecentlyPlayed : 404 : " + stationMediaInfo.id)
                            programSubjects[stationMediaInfo.id]?.postValue(
                                SuccessState(programSubjects[stationMediaInfo.id]?.value?.data ?: emptyList())
                            )
                        } else {
                            // Other failures post an ErrorResource built from the error alone.
                            programSubjects[stationMediaInfo.id]?.postValue(ErrorResource(error))
                        }
                    }
                )
        addDisposable(disposable)
    }

    private fun ensureStationsLoaded() {
        // Loads for the current locale without forcing placeholders back in.
        loadStations(RadioLocale.currentLocale)
    }

    /**
     * Loads the programs of the given station, going back from the oldest program already loaded.
     */
    fun refreshPrograms(stationID: String) {
        val stationItem = stationSubjects[stationID]?.value
        stationItem?.also {
            // The list is sorted newest first, so its last item is the oldest program loaded.
            val oldestProgram = programSubjects[stationID]?.value?.data?.lastOrNull()
            oldestProgram?.also { program ->
                //Only load when the oldest program is within the last 24 hours
                val calendar = TimeUtils.calendar()
                val refreshDate = Date(program.playedAt.toMillis())
                calendar.add(Calendar.HOUR, -24)
                // Older history is fetched only when the oldest program was played within the past
                // 24 hours; older lists are left as they are.
                if (refreshDate.after(calendar.time)) {
                    // The oldest program's date is passed as upToDate.
                    loadPrograms(stationItem.station, refreshDate)
                }
            } ?: run {
                loadPrograms(stationItem.station) //load all since there is no history yet
            }
        }
    }

    fun selectStation(station: StationItem) {
        // The id is posted only when it changes, but it is always saved for currentStation to
        // read.
        if (selectedStationId != station.stationId) {
            setSelectedStationId(station.stationId)
        }
        sharedPreferences.edit().putString("lastSelectedStation", station.stationId).apply()
    }

    private fun setSelectedStationId(value: String?) {
        selectedStationId = value
        // postValue hands the id to the selected-station LiveData, which switches to that
        // station's subject.
        selectedStationIdSubject.postValue(value)
    }

    private fun initStationSubjects() {
        // Creates one station subject and one program holder per provided station, which the other
        // methods look up by id.
        stationProvider().forEach { s ->
            stationSubjects[s.id] = BehaviorSubject.create()
            programSubjects[s.id] = MutableState()
        }
        // combineLatest emits the full list each time any station subject emits, once all of them
        // hold a value.
        allRadioServices = Observable.combineLatest(stationSubjects.values)
        { localStationList ->
            (localStationList.toList()) as List<StationItem>
        }
    }

    private fun resetStations() {
        stationProvider().forEach { s ->
            stationSubjects[s.id]?.onNext(createPlaceholderStation(s))
            // Program lists start out as an empty success rather than loading.
            programSubjects[s.id]?.postValue(SuccessState(ArrayList()))
        }
    }

    private fun createPlaceholderStation(metaData: Station): StationItem {
        // The placeholder keeps the station metadata and id with empty strings in every other
        // field.
        val stationMediaInfo = StationMediaInfo(metaData.id, "", metaData, "", "", "", "")
        return StationItem(stationMediaInfo, null, null)
    }

    private fun toAllRadioServicesLiveData(): LiveData<List<StationItem>> {
        // LATEST keeps only the newest list when emissions outpace delivery.
        return allRadioServices.toFlowable(BackpressureStrategy.LATEST).toLiveData()
    }

    /**
     * Invoked through playbackConsumer for each item a station subject delivers after loadStations
     * has subscribed it.
     */
    private fun playStation(it: StationItem): Unit = audioProvider.addMediaItem(MediaItemMapper.toMediaItem(it))

    companion object {
        private const val DEFAULT_REFRESH_INTERVAL_SECONDS = 3600L
        // Now-playing poll delay in seconds, used when no server date has set a delay and when the
        // server date is in the past.
        private const val DEFAULT_RETRY_DELAY_SECONDS = 10L //used as default
    }
}
