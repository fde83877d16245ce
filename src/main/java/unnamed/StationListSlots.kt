/*
 * Provides composable slot wrappers for station list cells. The three numbered slots render their
 * content unchanged. contentSlot picks a wrapper per track: a countdown decoration when the
 * metadata carries a countdown position, otherwise slotThree. It then calls the chosen wrapper
 * with the album art as content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object StationListSlots {
    val slotOne = @Composable { content: @Composable () -> Unit -> content() }
    val slotTwo = @Composable { content: @Composable () -> Unit -> content() }
    val slotThree = @Composable { content: @Composable () -> Unit -> content() }
    /**
     * The album art is drawn in every case; only the wrapper around it changes.
     */
    val contentSlot =
        @Composable { trackMetadata: TrackMetadata?, albumArt: @Composable () -> Unit ->
            // The countdown position is only shown for tracks flagged as Hottest 100 entries.
            val position =
                if (trackMetadata?.countdown != null) {
                    // Smart cast holds because a countdown implies non-null metadata. A null
                    // position still falls back.
                    trackMetadata.countdown.count
                } else {
                    null
                }

            (
                position?.let { currentPosition ->
                    @Composable { content: @Composable () -> Unit ->
                        AppTheme {
                            // The wrapper is built inside AppTheme so the decoration picks up the
                            // theme; the (-8dp, 4dp) pair goes through nudgeOffset.
                            CountdownDecoration(
                                number = currentPosition,
                                offsetFactor =
                                    nudgeOffset(
                                        (-8).dp,
                                        4.dp,
                                    ),
                            ) {
                                content()
                            }
                        }
                    }
                } ?: slotThree
            ) { albumArt() }
        }
}
