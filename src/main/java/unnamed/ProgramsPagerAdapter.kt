package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of the all-programs screen: one list of programs per station.
 */
class ProgramsPagerAdapter(parentFragment: Fragment, private val stations: List<Station>) :
    FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = stations.size

    override fun createFragment(position: Int): Fragment = AllProgramsPageFragment.newInstance(stations[position])
}
