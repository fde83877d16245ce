package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Supplies the frequency finder with the station's transmitters, read from the app's resources.
 */
@HiltViewModel
class FrequencyFinderViewModel @Inject constructor() : ViewModel() {

    fun loadStationFrequency(context: Context): StationFrequencyInfo =
        context.resources.openRawResource(R.raw.station_frequencies).bufferedReader().use { reader ->
            Gson().fromJson(reader, StationFrequencyInfo::class.java)
        }
}
