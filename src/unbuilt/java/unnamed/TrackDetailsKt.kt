/*
 * Renders station info as either the current track or the program, plus a helper that joins a
 * program's artist names.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the details of the current station track, or, when there is none,
 * the title and artists of the [program].
 */
@Composable
fun TrackDetailsForStationInfo(track: TrackMetadata?,
                               program: Program?,
                               trackAction: @Composable (track: TrackMetadata) -> Unit,
                               modifier: Modifier = Modifier) {

    // A null track, or one that is not a station track, falls through to the program branch; with
    // no program as well, nothing is drawn.
    if (track?.isStationTrack() == true) {
        TrackInfo(
            { Text(track.title.orEmpty()) },
            { Text(track.artist.orEmpty()) },
            { Text(track.album.orEmpty()) },
            { trackAction(track) },
            modifier
        )
    } else if (program != null) {
        trackDetailsLambda(
            { Text(program.title) },
            { Text(program.formatArtists()) },
            TrackDetailsDefaults.style(),
            modifier
        )
    }
}

private fun Program.formatArtists(): String {
    // Artists named A and B give "A, B"; an empty list gives "".
    return artists.joinToString(", ") { it.name }
}
