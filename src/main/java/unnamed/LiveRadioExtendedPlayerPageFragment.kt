/*
 * Hosts the live radio view and connects its button and scroll callbacks to the dialer, the SMS
 * app, analytics and the host activity's add-to-music-service method. The host activity is cast in
 * onAttach, the binding is inflated in onCreateView, and the callbacks and observers are wired in
 * onViewCreated, so callbacks can rely on both being set. The view's state always comes from the
 * fragment-scoped player view model. Station item changes and remote special event config changes
 * only re-push the current player state into the view.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosting Fragment for [LiveRadioView],
 * and handler for the various requests to [ExtendedPlayerViewModel].
 */
@AndroidEntryPoint(Fragment::class)
internal class LiveRadioExtendedPlayerPageFragment : Hilt_LiveRadioExtendedPlayerPageFragment() {

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; its stationItems
     * are used only as a trigger.
     */
    private val liveRadioViewModel by activityViewModels<LiveRadioViewModel>()
    /**
     * Fragment-scoped; supplies playerState and loadContent.
     */
    private val extendedPlayerViewModel by viewModels<ExtendedPlayerViewModel>()
    /**
     * Assigned in onAttach and read only by the add-to-music-service callback.
     */
    private lateinit var extendedPlayerActivity: MusicServiceActivity
    /**
     * Assigned in onCreateView; onViewCreated depends on that having run first.
     */
    private lateinit var binding: LiveRadioPageBinding

    @Inject
    internal lateinit var analyticsController: AnalyticsController

    @Inject
    internal lateinit var tripleJRemoteConfig: TripleJRemoteConfig

    @Inject
    internal lateinit var specialEventDateHelper: SpecialEventDateHelper

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed.
     */
    private fun dialNumber(phoneNumber: String) {
        requireContext().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    /**
     * ACTION_VIEW on an sms: URI hands the number to whichever messaging app handles it.
     */
    private fun sendTextMessage(textMessageNumber: String) {
        requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("sms:$textMessageNumber")))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Any host other than a MusicServiceActivity fails here at attach time rather than
            // later when the Spotify callback fires.
            extendedPlayerActivity = activity as MusicServiceActivity
        } catch (e: ClassCastException) {
            throw IllegalStateException("LiveRadioExtendedPlayerPageFragment should never be used outside of an ExtendedPlayerActivityE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_extended_player_live_radio_page,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view; later special event changes re-push state but do not reset this
        // theme.
        binding.liveRadioView.specialEventTheme = specialEventDateHelper.currentEvent()

        // The brand is turned into a station label to use as the analytics value for "call" before
        // dialling.
        binding.liveRadioView.onCallInButtonClicked = { brand, number ->
            val name = requireContext().getString(StationLabels.stringResId(brand))
            analyticsController.trackProperty("call", name)
            dialNumber(number)
        }
        binding.liveRadioView.onTextMessageButtonClicked = { brand, number ->
            val name = requireContext().getString(StationLabels.stringResId(brand))
            analyticsController.trackProperty("text", name)
            sendTextMessage(number)
        }
        // Scrolling to the bottom and pressing reload both trigger the same loadContent call.
        binding.liveRadioView.onScrolledToBottom = { extendedPlayerViewModel.loadContent() }
        binding.liveRadioView.onAddToSpotifyClicked = { trackMetadata ->
            with(trackMetadata) {
                // The wrapped track id is unwrapped through value so the activity gets the raw id.
                extendedPlayerActivity.addToMusicService(
                    trackId.value,
                    artist,
                    title,
                    subTitle,
                    releaseYear
                )
            }
        }
        binding.liveRadioView.onReloadClicked = { extendedPlayerViewModel.loadContent() }
        // Tying the observer to viewLifecycleOwner stops updates once the view and its binding are
        // destroyed.
        extendedPlayerViewModel.playerState.observe(viewLifecycleOwner) { state: ExtendedPlayerState ->
            binding.liveRadioView.state = state
        }
        // The emitted items are ignored, and the current player state is re-assigned instead;
        // nothing happens while playerState has no value yet.
        liveRadioViewModel.stationItems.observe(viewLifecycleOwner) {
            extendedPlayerViewModel.playerState.value?.let {
                binding.liveRadioView.state = it
            }
        }
        // Same re-push as for station items, triggered by changes to the special event remote
        // config.
        tripleJRemoteConfig.specialEventFirebaseConfigLiveData.observe(viewLifecycleOwner) {
            extendedPlayerViewModel.playerState.value?.let {
                binding.liveRadioView.state = it
            }
        }
    }

    companion object {
        /**
         * Stores the station info under "STATION_MEDIA_INFO" as a Serializable argument.
         */
        fun newInstance(stationMediaInfo: StationMediaInfo): LiveRadioExtendedPlayerPageFragment {
            return LiveRadioExtendedPlayerPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "STATION_MEDIA_INFO",
                        stationMediaInfo
                    )
                }
            }
        }
    }
}
