package unnamed

import androidx.fragment.app.Fragment

class StationPagerAdapter(val stationNames: List<StationItem>, parentFragment: Fragment): Gz0(parentFragment) {

    override fun J(position: Int): Fragment {
        // Each page is built only from its station's pageKey.
        return LiveRadioExtendedPlayerPageFragment.newInstance(stationNames[position].pageKey)
    }

    fun getStation(position: Int): StationItem {
        return stationNames[position]
    }

    fun indexOfStation(stationItem: StationItem): Int {
        // Matches on id alone and gives -1 when no station has that id.
        val currentStationItem = stationNames.indexOfFirst { it.id == stationItem.id }
        return currentStationItem
    }

    override fun j(): Int {
        return stationNames.size
    }
}
