/*
 * Hosts a Compose extended player UI inside a classic Android View. The host assigns `state`, the
 * click and scroll callbacks, and an optional special event theme. All of these are backed by
 * mutableStateOf, so assigning one after composition recomposes the content. Content shows a
 * loading indicator until the state carries a station item, then lays out a currently playing
 * header and a recently played list built from the track list resource. A theme derived from the
 * special event config and the current station decides whether that header gets a scrim
 * background.
 */
package au.net.rentatia.triplej.live.features.extendedplayer.ui.bridge

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import au.net.rentatia.triplej.core.utils.firebase.SpecialEventFirebaseConfig as SpecialEventTheme
import unnamed.AppTheme as tripleJTheme
import unnamed.CallInButton
import unnamed.CurrentlyPlayingStationItem
import unnamed.DrawableColorState as ScrimState
import unnamed.ExtendedPlayerLayout
import unnamed.ExtendedPlayerState
import unnamed.InfiniteLazyListHandler
import unnamed.LazyListScopeDsl as ExtendedPlayerLayoutScope
import unnamed.LoadingIndicator
import unnamed.ProvideExtendedPlayerTheme
import unnamed.RecentTrackAddToSpotifyAction
import unnamed.RecentTrackAddToSpotifyAction as CurrentlyPlayingAddToSpotifyAction
import unnamed.RecentlyPlayedItem
import unnamed.Resource
import unnamed.ScrimHost
import unnamed.SendATextButton as TextMessageButton
import unnamed.Station
import unnamed.StationItem
import unnamed.createExtendedPlayerTheme
import unnamed.recentlyPlayedItems
import unnamed.recentlyPlayedLoading
import unnamed.recentlyPlayedNotAvailable
import unnamed.rememberScrimState

class ExtendedPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Replacing this from outside triggers recomposition of Content, which reads both its station
     * item and its track list.
     */
    var state by mutableStateOf(ExtendedPlayerState())

    /**
     * The callbacks are snapshot state too, so the host can swap them at any time; the defaults do
     * nothing, so clicks that happen before the host wires them are dropped.
     */
    var onCallInButtonClicked by mutableStateOf<(Station, String) -> Unit>({ _, _ -> })
    var onTextMessageButtonClicked by mutableStateOf<(Station, String) -> Unit>({ _, _ -> })
    var onAddToSpotifyClicked by mutableStateOf<(RecentlyPlayedItem) -> Unit>({ _ -> })
    var onScrolledToBottom by mutableStateOf<() -> Unit>({})
    var onReloadClicked by mutableStateOf<() -> Unit>({})
    var specialEventTheme: SpecialEventTheme? by mutableStateOf(null)

    /**
     * This is recomputed only when specialEventTheme or the station read from state changes; while
     * the station item is null, a null station info is passed.
     */
    private val extendedPlayerTheme by derivedStateOf {
        createExtendedPlayerTheme(
            specialEventTheme = specialEventTheme,
            stationInfo = state.stationItem?.station?.station,
        )
    }

    init {
        // The composition is disposed when the view is detached from its window or released from a
        // pooling container, so remembered values such as the list scroll position start over
        // after that.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }

    @Composable
    override fun Content() {
        tripleJTheme {
            // Show a loading indicator until the station item is available
            val stationItem = state.stationItem ?: run {
                LoadingIndicator()
                return@tripleJTheme
            }

            val listState = rememberLazyListState()
            // The lambda reads the property when it is called, so a callback the host replaces
            // later is still the one invoked at the list bottom.
            InfiniteLazyListHandler(
                lazyListState = listState,
                onLoadMore = { onScrolledToBottom() }
            )

            ProvideExtendedPlayerTheme(extendedPlayerTheme) {
                ExtendedPlayerLayout(
                    listState = listState,
                    currentlyPlaying = {
                        CurrentlyPlaying(stationItem = stationItem)
                    },
                    recentlyPlayed = {
                        showTrackList(
                            trackList = state.trackList,
                            stationItem = stationItem,
                        )
                    }
                )
            }
        }
    }

    @Composable
    private fun CurrentlyPlaying(stationItem: StationItem) {
        // Each listener pairs the current station with the number its button supplies, and is kept
        // until the station item or the callback changes.
        val onCallInButtonListener = rememberProgramListenerForStation(
            stationItem = stationItem,
            callback = onCallInButtonClicked
        )
        val onTextMessageButtonListener = rememberProgramListenerForStation(
            stationItem = stationItem,
            callback = onTextMessageButtonClicked
        )
        // The wrapper is rebuilt on every recomposition, but the colour it exposes lives in the
        // remembered scrim state.
        val scrim = CurrentlyPlayingScrimImpl(rememberScrimState())

        CurrentlyPlayingStationItem(
            stationItem = stationItem,
            callInButton = { number ->
                CallInButton(
                    onClick = { onCallInButtonListener(number) },
                    modifier = Modifier.weight(1f),
                )
            },
            textMessageButton = { number ->
                TextMessageButton(
                    onClick = { onTextMessageButtonListener(number) },
                    modifier = Modifier.weight(1f),
                )
            },
            addToSpotify = { track ->
                CurrentlyPlayingAddToSpotifyAction(onClick = { onAddToSpotifyClicked(track) })
            },
            scrim = if (extendedPlayerTheme.useCurrentlyPlayingScrimBackground) {
                scrim
            } else {
                // When the theme turns the scrim off, the header gets no scrim host, and the
                // wrapper built above goes unused.
                null
            },
        )
    }

    /**
     * Loading keeps any previously loaded tracks on screen with a loading row after them. Error
     * drops the data and shows a not-available row whose reload calls onReloadClicked. Success
     * shows only the data.
     */
    private fun ExtendedPlayerLayoutScope.showTrackList(
        trackList: Resource<List<RecentlyPlayedItem>, Throwable>,
        stationItem: StationItem,
    ) = when (trackList) {
        is Resource.Loading -> {
            tracksFromData(trackList.data, stationItem)
            recentlyPlayedLoading()
        }
        is Resource.Error -> recentlyPlayedNotAvailable(onReloadClicked)
        is Resource.Success -> tracksFromData(trackList.data, stationItem)
    }

    /**
     * Null data adds no rows. Each row's add-to-Spotify action calls onAddToSpotifyClicked with
     * that row's track.
     */
    private fun ExtendedPlayerLayoutScope.tracksFromData(
        data: List<RecentlyPlayedItem>?,
        stationItem: StationItem,
    ) = data?.let {
        recentlyPlayedItems(
            items = it,
            stationMetaData = stationItem.station.station,
        ) { track ->
            RecentTrackAddToSpotifyAction(onClick = { onAddToSpotifyClicked(track) })
        }
    }

    /**
     * Returns a one-argument listener; a button passing a number string results in
     * callback(station, number) for the station in stationItem.
     */
    @Composable
    private fun rememberProgramListenerForStation(
        stationItem: StationItem,
        callback: (Station, String) -> Unit
    ): (String) -> Unit {
        // Keyed on stationItem and callback, so the same listener instance is kept across
        // recompositions until the station item or the host's callback changes.
        return remember(stationItem, callback) {
            { number ->
                callback(stationItem.station.station, number)
            }
        }
    }

    /**
     * Adapts the remembered scrim state to ScrimHost, so the header can paint a background and
     * push drawables into it.
     */
    private class CurrentlyPlayingScrimImpl(
        private val scrimState: ScrimState
    ) : ScrimHost {

        @Composable
        override fun ScrimBackground(content: @Composable () -> Unit) {
            // The surface colour is read here in composable scope because the drawWithContent
            // lambda runs at draw time, where MaterialTheme cannot be read.
            val scrimColor = MaterialTheme.colorScheme.surface
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(scrimState.color)
                    .drawWithContent {
                        // The surface gradient, from 40% alpha at the top to 60% at the bottom, is
                        // drawn over the drawable-derived background and before the content, so
                        // the content stays on top.
                        drawRect(
                            brush = Brush.verticalGradient(
                                0f to scrimColor.copy(alpha = 0.4f),
                                1f to scrimColor.copy(alpha = 0.6f),
                            )
                        )
                        drawContent()
                    },
                content = { content() }
            )
        }

        override fun updateFromDrawable(drawable: Drawable) {
            // The Box background reads scrimState.color, so this delegation is how a drawable's
            // colour reaches the header backdrop.
            scrimState.updateFromDrawable(drawable)
        }
    }
}
