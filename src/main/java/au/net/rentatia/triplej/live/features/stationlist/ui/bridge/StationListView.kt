/*
 * Hosts a Compose station picker inside a classic Android View. Callers set the public properties,
 * and because each is backed by Compose state, any composable that reads one recomposes when it
 * changes. Content wraps the picker in the app theme and a station-list theme derived from the
 * selected station and the special-event config. StationPicker builds a horizontal pager over
 * stationList and scrolls it whenever selectedStation changes. Each page goes through PickerItem,
 * which shows either a loading placeholder or a full themed card whose buttons call the callback
 * properties.
 */
package au.net.rentatia.triplej.live.features.stationlist.ui.bridge

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import au.net.rentatia.triplej.core.utils.firebase.SpecialEventFirebaseConfig as SpecialEventTheme
import unnamed.AppTheme as tripleJTheme
import unnamed.Actions as StationCardActions
import unnamed.BannerData as Banner
import unnamed.DrawableColorState as CardPalette
import unnamed.LoadingStationItem as PlaceholderBox
import unnamed.LocalStationListSlots
import unnamed.ProvideStationListTheme
import unnamed.StationCard
import unnamed.StationCardBackground
import unnamed.StationCardHorizontalPager as StationCardPager
import unnamed.StationItem as Station
import unnamed.StationList
import unnamed.TrackMetadata as Track
import unnamed.addToAction as AddToButton
import unnamed.animatedBanner as StationBanner
import unnamed.cardAlbum as StationCardFooter
import unnamed.getStationCardWidth as pagerCardWidth
import unnamed.onStationClicked as onStationCardClicked
import unnamed.playPauseAction as PlayPauseButton
import unnamed.reactionAction as EmojiReactionButton
import unnamed.rememberScrimState as rememberCardPalette
import unnamed.scrollToSelectedStation
import unnamed.stationClickLabel as stationCardClickLabel
import unnamed.stationDrawableRes
import unnamed.stationStateDescription as stationCardDescription
import unnamed.themeForStation
import unnamed.trackInfo as StationCardHeader

class StationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * These fields are Compose state, so any assignment from outside the composition recomposes
     * only the composables that read that field.
     */
    var banner: Banner? by mutableStateOf(null)
    var stationList: List<Station> by mutableStateOf(emptyList())
    var selectedStation: Station? by mutableStateOf(null)
    var currentStationPlaying: String? by mutableStateOf(null)
    var showReactions: Boolean by mutableStateOf(false)
    /**
     * This list is read by page index alongside stationList; an index past its end counts as
     * false, so a shorter list hides reactions on the remaining cards.
     */
    var showCardReactions: List<Boolean> by mutableStateOf(emptyList())
    var specialEventTheme: SpecialEventTheme? by mutableStateOf(null)

    /**
     * The callbacks are held as state so swapping one recomposes the cards that use it; the
     * default no-op lambdas make clicks harmless before they are wired.
     */
    var onPlayPauseClicked: (Station) -> Unit by mutableStateOf<(Station) -> Unit>({ })
    var onExpandClicked: (Station) -> Unit by mutableStateOf<(Station) -> Unit>({ })
    var onArtistClicked: (Station) -> Unit by mutableStateOf<(Station) -> Unit>({ })
    var onAddToButtonClicked: (Track) -> Unit by mutableStateOf<(Track) -> Unit>({ })
    var onEmojiReactionClicked: (Station) -> Unit by mutableStateOf<(Station) -> Unit>({ })

    init {
        // With this strategy the composition survives detaching and reattaching the view and is
        // disposed only when the view tree's lifecycle owner is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * derivedStateOf reads specialEventTheme and selectedStation, so the theme is recomputed when
     * either changes; with no selection the station key passed to themeForStation is null.
     */
    private val stationListTheme by derivedStateOf {
        val event = specialEventTheme
        val station = selectedStation
        val theme = station?.station?.station
        event.themeForStation(theme)
    }

    @Composable
    override fun Content() {
        // The app theme is outermost so the station-list theme provided inside it takes precedence
        // for the picker.
        tripleJTheme {
            ProvideStationListTheme(stationListTheme) {
                StationPicker()
            }
        }
    }

    @Composable
    fun StationCardPagerItem(
        index: Int,
        isPlaying: Boolean,
        onPlayPause: (Int) -> Unit,
        palette: CardPalette = rememberCardPalette(),
    ) {
        // This indexes stationList directly, so index must lie within the current list.
        val (stationDetails, track) = stationList[index]
        val playDescription = stationCardClickLabel(isPlaying)
        val cardDescription = stationCardDescription(isPlaying)
        // The requesters are remembered so the focus chain keeps the same targets across
        // recompositions.
        val focusRequester1 = remember { FocusRequester() }
        val focusRequester2 = remember { FocusRequester() }
        val focusRequester3 = remember { FocusRequester() }
        // Focus moves in a cycle: card -> add button -> reaction button -> card.
        StationCard(
            { StationCardBackground(stationDetails.station) },
            {
                StationCardActions(
                    addToAction = {
                        AddToButton(
                            track,
                            onAddToButtonClicked,
                            Modifier
                                .focusRequester(focusRequester2)
                                .focusProperties { next = focusRequester3 }
                        )
                    },
                    reactionAction = {
                        val showReaction = showCardReactions.isNotEmpty() &&
                            showCardReactions.getOrElse(index) { false } && isPlaying
                        EmojiReactionButton(
                            showReaction,
                            track,
                            { onEmojiReactionClicked(stationList[index]) },
                            Modifier
                                .focusRequester(focusRequester3)
                                .focusProperties { next = focusRequester1 }
                        )
                    },
                    playPauseAction = {
                        val station = stationList[index]
                        PlayPauseButton(
                            isPlaying,
                            { onPlayPauseClicked(stationList[index]) },
                            station,
                            resources,
                            track,
                            Modifier.clearAndSetSemantics { }
                        )
                    },
                )
            },
            { StationCardHeader(stationList[index]) },
            { StationCardFooter(isPlaying, stationList[index], palette) },
            Modifier
                .clickable(onClickLabel = playDescription) { onPlayPause(index) }
                .semantics {
                    // The card click calls onPlayPause(index), which is the pager's onClick handed
                    // down through PickerItem, so tapping a card goes through
                    // onStationCardClicked.
                    contentDescription = cardDescription
                }
                .focusRequester(focusRequester1)
                .focusProperties { next = focusRequester2 },
            palette,
            { LocalStationListSlots.current.contentSlot(track, it) },
        )
    }

    /**
     * The default container is read from LocalStationListSlots at the call site, so the wrapper
     * around the pager can be swapped through that composition local.
     */
    @Composable
    fun StationPicker(
        container: @Composable (@Composable () -> Unit) -> Unit = LocalStationListSlots.current.slotOne,
    ) {
        // Returning early on an empty list means no pager state is created with zero pages; the
        // state is first remembered once the list has items.
        if (stationList.isEmpty()) return
        // pageCount is a lambda that reads stationList, so the pager follows later changes in list
        // size.
        val state = rememberPagerState(
            initialPage = 0,
            pageCount = { stationList.size },
        )
        val coroutineScope = rememberCoroutineScope()

        // Keying on selectedStation runs the scroll on first composition and again on every
        // change, and each change cancels any scroll still in progress.
        LaunchedEffect(selectedStation) {
            scrollToSelectedStation(selectedStation, this, state, stationList)
        }

        StationList(Modifier.fillMaxSize()) {
            StationBanner(banner)
            container {
                // The key lambda gives each page its station id, so pages keep their identity when
                // stations move; card width comes from pagerCardWidth(1.2F).
                StationCardPager(
                    stationList.size,
                    { index ->
                        onStationCardClicked(
                            stationList[index],
                            state,
                            coroutineScope,
                            index,
                            onPlayPauseClicked
                        )
                    },
                    Modifier.padding(top = 16.dp),
                    state,
                    pagerCardWidth(1.2F),
                    12.dp,
                    24.dp,
                    { index -> stationList[index].id },
                ) { index, onClick ->
                    PickerItem(index, onClick)
                }
            }
        }
    }

    @Composable
    private fun PickerItem(index: Int, onClick: (Int) -> Unit) {
        val station = stationList[index]
        // Unavailable stations show the placeholder instead of a card, so no drawable, palette or
        // theme is built for them.
        if (!station.isAvailable) {
            LoadingStationCardPagerItem()
        } else {
            val context = LocalContext.current
            // Loading the drawable is remembered per station and context, so it is fetched again
            // only when one of them changes, not on every recomposition.
            val drawable: Drawable? = remember(station, context) {
                ContextCompat.getDrawable(context, stationDrawableRes(station.station.station))
            }
            // The comparison ignores case, so "ABC" matches "abc"; a null currentStationPlaying
            // gives false, leaving every card not playing.
            val isPlaying = currentStationPlaying.equals(
                station.id,
                ignoreCase = true
            )

            // Each card gets a theme from its own station, which overrides the outer theme built
            // from the selected station, so neighbouring cards keep their own look.
            ProvideStationListTheme(specialEventTheme.themeForStation(station.station.station)) {
                StationCardPagerItem(
                    index,
                    isPlaying,
                    onClick,
                    rememberCardPalette(drawable)
                )
            }
        }
    }

    // Placeholder layout shown while a station is still loading.
    @Composable
    fun LoadingStationCardPagerItem() {
        // The skeleton is an 82 by 18 dp bar above a 388 dp block, with a 132 dp block pinned to
        // that block's bottom edge and 10 dp between rows.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            PlaceholderBox(Modifier.size(82.dp, 18.dp))
            Box {
                PlaceholderBox(
                    Modifier
                        .height(388.dp)
                        .fillMaxWidth()
                )
                PlaceholderBox(
                    Modifier
                        .height(132.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }
}
