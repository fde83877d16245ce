/*
 * Shows one pager page per station of the live list, filtered as
 * StationListViewModel.filterStations decides, and keeps the pager turned to the station the
 * playback controller reports. Two observers share the pager: a new station list replaces the
 * adapter only when the station ids change, and each playback state change moves the pager to the
 * playing station without animation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The live extended player in the main screen's player sheet: a page per station of the live tab
 * (StationPagerAdapter, LiveRadioExtendedPlayerPageFragment), turned to the station that plays.
 */
@AndroidEntryPoint(Fragment::class)
class LiveRadioExtendedPlayerFragment : Hilt_LiveRadioExtendedPlayerFragment() {

    /**
     * Scoped to the activity, so this is the same station list the other screens of the main
     * activity share.
     */
    private val stationListViewModel by activityViewModels<StationListViewModel>()

    @Inject
    internal lateinit var mediaPlaybackController: MediaPlaybackController

    @Inject
    internal lateinit var specialEventDateHelper: SpecialEventDateHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.fragment_extended_player_live_radio, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.requireViewById<ViewPager2>(R.id.stationPager)

        // The pages are made again only when other stations come; their contents follow the
        // stations' own updates.
        stationListViewModel.stationListLiveData.observe(viewLifecycleOwner) { stations ->
            val shown = stationListViewModel.filterStations(stations, specialEventDateHelper)
            val adapter = pager.adapter as? StationPagerAdapter
            // Ids are compared in order, so the same stations in a new order give new pages, while
            // changes that keep the ids leave the pages alone.
            if (adapter == null || adapter.stationNames.map { it.stationId } != shown.map { it.stationId }) {
                pager.adapter = StationPagerAdapter(shown, this)
                showPlayingStation(pager)
            }
        }
        mediaPlaybackController.stateLiveData.observe(viewLifecycleOwner) { showPlayingStation(pager) }
    }

    private fun showPlayingStation(pager: ViewPager2) {
        // Nothing to do until the first station list has set an adapter.
        val adapter = pager.adapter as? StationPagerAdapter ?: return
        val playing = mediaPlaybackController.stateLiveData.value?.toStationItem() ?: return
        // A negative index means the playing station is not among the shown pages, and the current
        // page is then left as it is.
        adapter.indexOfStation(playing).takeIf { it >= 0 && it != pager.currentItem }?.let { pager.setCurrentItem(it, false) }
    }

    companion object {
        fun newInstance() = LiveRadioExtendedPlayerFragment()
    }
}
