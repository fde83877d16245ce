/*
 * Supplies ViewPager2 pages, one per StationItem in list order, each page a fragment built from
 * that item's station. The position-based lookups share that same list.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class StationPagerAdapter(val stationNames: List<StationItem>, parentFragment: Fragment): FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int): Fragment {
        // Each page is built only from its station's media info.
        return LiveRadioExtendedPlayerPageFragment.newInstance(stationNames[position].station)
    }

    fun getStation(position: Int): StationItem {
        return stationNames[position]
    }

    fun indexOfStation(stationItem: StationItem): Int {
        // Matches by id rather than by equality, and returns -1 when no station has that id.
        return stationNames.indexOfFirst { it.id == stationItem.id }
    }

    override fun getItemCount(): Int {
        return stationNames.size
    }
}
