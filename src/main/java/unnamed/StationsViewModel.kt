/*
 * Loads a program list for each station through the repository and exposes it as LiveData, both
 * per station and merged into one station-keyed map. At construction each station gets its own
 * MutableLiveData, a MediatorLiveData copies every update into the map, and init starts a load for
 * all stations. Each load runs on the tertiary source and delivers on the primary one. It moves
 * the station's LiveData to loading, then to success or error, and keeps earlier data while
 * loading or after an error. Every subscription is passed to addCompositeDisposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StationsViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository2, private val schedulerProvider: DataSources
) : BaseViewModel2() {

    /**
     * Fixed once from Station.getStationsWithoutH100List(). The lookups below use !!, so a station outside that
     * list throws NullPointerException.
     */
    private val liveDataByStation: Map<Station, MutableLiveData<Resource2<List<ProgramDto>, Throwable>>> =
        Station.getStationsWithoutH100List()
            .associateWith { MutableLiveData<Resource2<List<ProgramDto>, Throwable>>() }

    /**
     * This is declared after liveDataByStation and before init, so all sources are attached before
     * the first load sets a value. The map starts null and gains one station per update.
     */
    val stationsLiveData: LiveData<Map<Station, Resource2<List<ProgramDto>, Throwable>>> =
        MediatorLiveData<Map<Station, Resource2<List<ProgramDto>, Throwable>>>().apply {
            liveDataByStation.forEach { (station, liveData) ->
                addSource(liveData) {
                    putStationResult(this, station, it)
                }
            }
        }

    init {
        subscribeAll()
    }

    private fun putStationResult(
        mediator: MediatorLiveData<Map<Station, Resource2<List<ProgramDto>, Throwable>>>,
        station: Station,
        resource: Resource2<List<ProgramDto>, Throwable>
    ) {
        // The current map is copied and only this station's entry is replaced. For example, A
        // holding success and then B going to loading yields a new map with both A and B.
        mediator.value = (mediator.value?.toMutableMap() ?: mutableMapOf()).apply {
            put(station, resource)
        }
    }

    private fun onSubscribe(
        liveData: MutableLiveData<Resource2<List<ProgramDto>, Throwable>>, disposable: Disposable
    ) {
        // Earlier data stays in the loading state, so a refresh does not blank out programs
        // already shown.
        liveData.value = LoadingState(data = liveData.value?.data)
    }

    private fun onSuccess(
        liveData: MutableLiveData<Resource2<List<ProgramDto>, Throwable>>,
        response: List<ProgramDto>
    ) {
        liveData.value = SuccessState(data = response)
    }

    private fun onError(
        liveData: MutableLiveData<Resource2<List<ProgramDto>, Throwable>>,
        it: Throwable
    ) {
        // The last good data travels with the error, so observers can keep showing it.
        liveData.value = ErrorResource(errorData = it, data = liveData.value?.data)
    }

    /**
     * Unlike refreshStation, this starts a new load for every station even if one is already
     * loading.
     */
    fun subscribeAll() = liveDataByStation.forEach { (station, liveData) ->
        subscribeStation(station, liveData)
    }

    private fun subscribeStation(
        stationMetadata: Station,
        liveData: MutableLiveData<Resource2<List<ProgramDto>, Throwable>>
    ) {
        val disposable =
            onDemandRepository.loadStationShows(stationMetadata).subscribeOn(schedulerProvider.tertiarySource())
                .observeOn(schedulerProvider.primarySource()).doOnSubscribe {
                        onSubscribe(liveData, it)
                }.subscribe({
                        onSuccess(liveData, it)
                }, {
                        onError(liveData, it)
                })
        addCompositeDisposable(disposable)
    }

    fun refreshStation(stationMetaData: Station) {
        liveDataByStation[stationMetaData]!!.apply {
            // A second refresh during a load is ignored, so repeated calls do not stack requests.
            // A station whose last result was success or error is reloaded.
            if (value is LoadingState<*>) return
            subscribeStation(stationMetaData, this)
        }
    }

    fun getStationLiveData(stationMetaData: Station): LiveData<Resource2<List<ProgramDto>, Throwable>> {
        return liveDataByStation[stationMetaData]!!
    }

}
