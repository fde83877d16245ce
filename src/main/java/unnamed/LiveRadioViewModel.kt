package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The live stations, shared by the pages of the live extended player (one per station).
 */
@HiltViewModel
class LiveRadioViewModel @Inject constructor(
    radioStationViewModel: RadioStationViewModel,
) : ViewModel() {

    val stationItems: LiveData<List<StationItem>> = radioStationViewModel.allRadioServicesLiveData
}
