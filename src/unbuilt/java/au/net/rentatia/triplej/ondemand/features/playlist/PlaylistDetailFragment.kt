/*
 * Shows a playlist's detail screen: a collapsing toolbar, a hero header with play, shuffle and
 * share buttons, and a one-column list of episodes. Everything on screen is driven by the view
 * model's state LiveData. A failure, or a success with no episodes, shows an error banner with a
 * retry action. Loading shows three placeholder rows of the playlist's media type, and success
 * binds the header and submits episode rows flagged as now playing. The adapter is built in
 * onViewCreated, which runs before onActivityCreated creates the view model and registers the
 * observers that use it. The screen-view analytics event is sent at most once per start.
 */
package au.net.rentatia.triplej.ondemand.features.playlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.net.rentatia.triplej.core.models.AndroidStringResource
import au.net.rentatia.triplej.core.widget.ErrorBannerView

import com.google.android.material.appbar.CollapsingToolbarLayout

import javax.inject.Inject

import unnamed.AudioRowType
import unnamed.ArtworkSize
import unnamed.BaseFragment
import unnamed.ColorRes
import unnamed.ContentRefs
import unnamed.Episode
import unnamed.EpisodeContent
import unnamed.EpisodeRow
import unnamed.EpisodesAdapter
import unnamed.ErrorMessages
import unnamed.FontRes
import unnamed.FormatRes
import unnamed.LayoutRes
import unnamed.MediaType
import unnamed.Navigator
import unnamed.PlaybackMetadata
import unnamed.PlaylistDetailFragmentArgs
import unnamed.PlaylistDetailViewModel
import unnamed.PlaylistRow
import unnamed.PlaylistScreen
import unnamed.PlaylistState
import unnamed.ScreenAnalytics
import unnamed.StringRes
import unnamed.StyleRes
import unnamed.ViewIds
import unnamed.VideoRowType
import unnamed.Loading
import unnamed.Success
import unnamed.Failure
import unnamed.ViewModelFactory
import unnamed.Logger
import unnamed.applyWindowInsetPadding
import unnamed.configureSystemBars
import unnamed.loadArtwork
import unnamed.loadImage

class PlaylistDetailFragment : BaseFragment() {

    /**
     * Used in onActivityCreated to obtain the view model scoped to this fragment, so the same
     * instance is kept across configuration changes.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<PlaylistDetailViewModel>
    private lateinit var viewModel: PlaylistDetailViewModel
    /**
     * Holds the navigation arguments of this destination, read lazily through navArgs.
     */
    val playlistViewModel: PlaylistDetailFragmentArgs by navArgs()
    @Inject lateinit var screenAnalyticsController: ScreenAnalytics
    /**
     * Reset to true on every onStart and cleared by the first screen-view event, so
     * trackScreenViewOnce sends one event per start even though both onStart and every Success
     * state call it.
     */
    private var needsAnalytics = true

    /**
     * Created in onViewCreated; the state observer submits both placeholder rows and episode rows
     * to it.
     */
    private lateinit var episodesAdapter: EpisodesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutRes.fragment_playlist_detail, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the system bar setup and the toolbar shade height are reapplied
        // when the screen returns to the foreground.
        updateToolbarLayout()
    }

    /**
     * Sizes the toolbar shade to the height of the toolbar group
     */
    private fun updateToolbarLayout() {
        requireActivity().configureSystemBars(false)
        requireView().findViewById<LinearLayout>(ViewIds.toolbarGroup)?.let { toolbarGroup ->
            toolbarGroup.applyWindowInsetPadding()
            // Only a group that has finished layout reports a real height; before its first layout
            // it reads 0 and would collapse the shade, so a one-shot listener copies the height
            // after the next layout pass instead.
            if (ViewCompat.isLaidOut(toolbarGroup) && !toolbarGroup.isLayoutRequested) {
                requireView().findViewById<View>(ViewIds.toolbarShade)?.apply {
                    // Assigning layoutParams back, not just mutating the height, makes the view
                    // request a new layout so the height takes effect.
                    layoutParams = layoutParams.also { it.height = toolbarGroup.height }
                }
            } else {
                // Each resume that reaches this branch before layout adds another listener; each
                // one removes itself after its first callback.
                toolbarGroup.addOnLayoutChangeListener(ToolbarShadeLayoutListener(this))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        needsAnalytics = true
        // When returning to the screen the state may already hold a loaded playlist, so it is
        // tracked here; if nothing is loaded yet the value is null, nothing is sent, and the
        // Success branch sends it later.
        trackScreenViewOnce(viewModel.state.value?.result?.getOrNull())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlaylistDetailViewModel::class.java)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for a new view.
        observeViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The expanded and collapsed titles get the same style and typeface, so the title keeps
        // its look while the toolbar collapses.
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)?.setExpandedTitleTextAppearance(
            StyleRes.TextAppearance_Utility_Toolbar
        )
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)?.setExpandedTitleTypeface(
            ResourcesCompat.getFont(requireContext(), FontRes.abcsanscondensed)
        )
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)?.setCollapsedTitleTextAppearance(
            StyleRes.TextAppearance_Utility_Toolbar
        )
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsing_toolbar)?.setCollapsedTitleTypeface(
            ResourcesCompat.getFont(requireContext(), FontRes.abcsanscondensed)
        )

        requireView().findViewById<Button>(ViewIds.hero_play_button).text = getString(StringRes.ondemand_playlist_watch_all)

        requireView().findViewById<RecyclerView>(ViewIds.playlistRecyclerView).apply {
            // A grid with a span count of 1 lays the rows out as a single column.
            layoutManager = GridLayoutManager(requireContext(), 1)
            // The click handler plays unlocked Playable content and External content by recording
            // it in the view model, then asking the host activity to play it if the activity is a
            // Navigator. Locked and any other content start nothing.
            episodesAdapter = EpisodesAdapter(
                { episode ->
                    when (val content = episode.content) {
                        is EpisodeContent.Playable -> {
                            when {
                                content.isLocked -> {
                                    // Locked content isn't played
                                }
                                else -> {
                                    // The second argument is false for single episodes and the
                                    // play-all button, and true only for the shuffle button.
                                    viewModel.playEpisode(episode, false)
                                    (requireActivity() as? Navigator)?.playMedia(
                                        ContentRefs.mediaIdOf(content),
                                        PlaybackMetadata.from(episode)
                                    )
                                }
                            }
                        }
                        is EpisodeContent.External -> {
                            viewModel.playEpisode(episode, false)
                            (requireActivity() as? Navigator)?.playMedia(ContentRefs.mediaIdOf(content), PlaybackMetadata.from(episode))
                        }
                        else -> {
                        }
                    }
                    // Runs for every click, including locked content and content types that start
                    // no playback.
                    screenAnalyticsController.trackEvent("playlist_detail_play_episode", episode.content.analyticsLabel)
                },
                null
            )
            adapter = episodesAdapter
        }
    }

    private fun observeViewModel(viewModel: PlaylistDetailViewModel) {
        // Each emission rebinds the whole screen, including setting the toolbar as the action bar
        // again and updating its title.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer<PlaylistState> { data ->
                (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(ViewIds.toolbar))
                (requireActivity() as AppCompatActivity).supportActionBar?.title = data.title

                when (val result = data.result) {
                    is Failure -> {
                        Logger.error(
                            result.error as Throwable,
                            "Error while retrieving on demand playlist data"
                        )
                        requireView().findViewById<View>(ViewIds.placeholder_view).visibility = View.GONE
                        requireView().findViewById<View>(ViewIds.hero_view).visibility = View.GONE
                        requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView)
                            .show(
                                ErrorMessages.forError(requireContext(), result.error as Throwable),
                                getString(StringRes.error_action_try_again)
                            ) {
                                // Retrying leaves the state handling to the view model; the next
                                // Loading state hides this banner again.
                                viewModel.retry()
                            }
                        requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility = View.VISIBLE
                    }
                    is Loading -> {
                        requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility = View.GONE
                        requireView().findViewById<View>(ViewIds.placeholder_view).visibility = View.VISIBLE
                        requireView().findViewById<View>(ViewIds.hero_view).visibility = View.GONE

                        // Placeholders are shown only when the placeholder type is known;
                        // otherwise the adapter keeps whatever list it last received.
                        data.placeholderType?.also { mediaType ->
                            val placeholderContent = mutableListOf<PlaylistRow>()
                            repeat(3) {
                                placeholderContent.add(
                                    when (mediaType) {
                                        MediaType.AUDIO -> AudioRowType
                                        MediaType.VIDEO -> VideoRowType
                                    }
                                )
                            }
                            episodesAdapter.submitList(placeholderContent)
                        }
                    }
                    is Success -> {
                        // The episode list is read from the state itself, not from result.data. A
                        // null or empty list is shown like a failure, with a null error passed to
                        // ErrorMessages.
                        val episodes = data.episodes
                        if (episodes.isNullOrEmpty()) {
                            requireView().findViewById<View>(ViewIds.placeholder_view).visibility = View.GONE
                            requireView().findViewById<View>(ViewIds.hero_view).visibility = View.GONE
                            requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView)
                                .show(
                                    ErrorMessages.forError(requireContext(), null),
                                    getString(StringRes.error_action_try_again)
                                ) {
                                    viewModel.retry()
                                }
                            requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility = View.VISIBLE
                        } else {
                            // Bind hero header
                            bindHeader(result.data)
                            episodesAdapter.submitList(
                                episodes.map { episode ->
                                    EpisodeRow(
                                        episode,
                                        ContentRefs.keyOf(episode.content) == data.nowPlaying?.contentKey,
                                        data.mediaItems[ContentRefs.keyOf(episode.content)]
                                    )
                                }
                            )
                        }

                        // Reached for both empty and non-empty results, so the screen view is
                        // tracked either way.
                        trackScreenViewOnce(result.data)

                        // The buttons are enabled and their listeners replaced on every Success
                        // emission, whether or not episodes were found.
                        requireView().findViewById<Button>(ViewIds.hero_play_button).isEnabled = true
                        requireView().findViewById<Button>(ViewIds.hero_play_button).setOnClickListener {
                            // Given null, the view model chooses the starting episode itself and
                            // returns it, and that episode is then passed to the Navigator.
                            val episode = viewModel.playEpisode(null, false)
                            (requireActivity() as? Navigator)?.playMedia(ContentRefs.mediaIdOf(episode.content), PlaybackMetadata.from(episode))
                            // Only play-all sends an analytics event here; the shuffle button
                            // sends none.
                            screenAnalyticsController.trackEvent("playlist_detail_watch_all", result.data.tracking.label)
                        }
                        requireView().findViewById<ImageButton>(ViewIds.hero_shuffle_button).visibility = View.VISIBLE
                        requireView().findViewById<ImageButton>(ViewIds.hero_shuffle_button).setOnClickListener {
                            val episode = viewModel.playEpisode(null, true)
                            (requireActivity() as? Navigator)?.playMedia(ContentRefs.mediaIdOf(episode.content), PlaybackMetadata.from(episode))
                        }
                    }
                }
            }
        )
        // The share button is shown only for a non-blank URL; a null or blank URL hides it.
        viewModel.shareUrl.observe(viewLifecycleOwner, Observer { url ->
            if (url.isNullOrBlank()) {
                requireView().findViewById<ImageButton>(ViewIds.hero_share_button).visibility = View.GONE
            } else {
                requireView().findViewById<ImageButton>(ViewIds.hero_share_button).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(ViewIds.hero_share_button).setOnClickListener {
                    Intent().apply {
                        // A plain-text ACTION_SEND wrapped in a chooser with no title lets the
                        // user pick any app that accepts shared text.
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, url)
                        type = "text/plain"
                    }.also {
                        startActivity(Intent.createChooser(it, null))
                    }
                }
            }
        })
    }

    private fun bindHeader(playlist: Episode) {
        requireView().findViewById<ErrorBannerView>(ViewIds.errorBannerView).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.placeholder_view).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.hero_view).visibility = View.VISIBLE
        // The loader is chosen from the layout's own aspect ratio for the artwork. Only the exact
        // ratio string "H,16:9" requests 16x9 sized artwork; any other ratio uses the generic
        // image loader.
        when ((requireView().findViewById<ImageView>(ViewIds.hero_artwork).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio) {
            "H,16:9" -> requireView().findViewById<ImageView>(
                ViewIds.hero_artwork
            ).loadArtwork(
                playlist.info.artworkUrl,
                ColorRes.background_placeholder_transparent,
                ArtworkSize._16x9
            )
            else -> requireView().findViewById<ImageView>(
                ViewIds.hero_artwork
            ).loadImage(
                playlist.info.artworkUrl,
                ColorRes.background_placeholder_transparent
            )
        }
        requireView().findViewById<TextView>(ViewIds.hero_title).text = playlist.info.title
        // A blank description hides the view rather than leaving an empty gap.
        if (playlist.info.description.isNotBlank()) {
            requireView().findViewById<TextView>(ViewIds.hero_description).text = playlist.info.description
            requireView().findViewById<TextView>(ViewIds.hero_description).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(ViewIds.hero_description).visibility = View.GONE
        }
        // The minutes string is built first so it can be passed as an extra format argument into
        // the hours string.
        val runtime = AndroidStringResource.plural(
            FormatRes.ondemand_playlist_length_min,
            playlist.minutes,
            playlist.minutes
        ).resolve(requireContext())
        val time = AndroidStringResource.plural(
            FormatRes.ondemand_playlist_length_hr,
            playlist.hours,
            playlist.hours,
            runtime
        ).resolve(requireContext())
        // For 2 hours 5 minutes, the minute string for 5 is embedded in the hour format for 2.
        // With 0 hours, only the minute string is shown.
        requireView().findViewById<TextView>(ViewIds.hero_metadata).text = if (playlist.hours != 0) time else runtime
    }

    private fun trackScreenViewOnce(episodeDetail: Episode?) {
        // A null playlist leaves the flag set, so a later call with loaded data can still send the
        // event.
        if (episodeDetail != null && needsAnalytics) {
            needsAnalytics = false
            screenAnalyticsController.trackScreen(PlaylistScreen.from(episodeDetail))
        }
    }

    /**
     * Copies the toolbar group's height onto the shade once its first layout completes.
     */
    private class ToolbarShadeLayoutListener(val fragment: PlaylistDetailFragment) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removed before doing any work, so the listener runs only once per registration.
            v.removeOnLayoutChangeListener(this)
            // The fragment's view may already be gone when the layout callback arrives; in that
            // case nothing is resized.
            fragment.view?.findViewById<View>(ViewIds.toolbarShade)?.apply {
                layoutParams = layoutParams.also { it.height = v.height }
            }
        }
    }

    companion object
}
