/*
 * Holds the composable wrappers a player screen uses to decorate its static background, currently
 * playing background, album art and footer, along with two layout flags and a State carrying the
 * current track's metadata. The equality, hashing and text methods are written by hand over the
 * same eight properties in the same order. As a result, two themes match only when every wrapper
 * lambda, the state holder and both flags are equal.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Each instance that omits trackInfoState gets its own new state holder starting at null, so
 * themes built apart do not share track updates.
 */
class ExtendedPlayerTheme(
    val staticBackgroundDecoration: @Composable (@Composable () -> Unit) -> Unit,
    val currentlyPlayingBackgroundDecoration: @Composable (@Composable () -> Unit) -> Unit,
    val currentlyPlayingAlbumArtDecoration: @Composable (TrackMetadata, @Composable () -> Unit) -> Unit,
    val recentlyPlayedAlbumArtDecoration: @Composable (TrackMetadata, @Composable () -> Unit) -> Unit,
    val footerDecoration: @Composable (@Composable () -> Unit) -> Unit,
    val trackInfoState: State<TrackMetadata?> = mutableStateOf(null),
    val useCurrentlyPlayingScrimBackground: Boolean,
    val clipAlbumImage: Boolean
) {
    /**
     * After the identity shortcut, this compares each property with its own equals. The first
     * mismatch returns false without checking the rest.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedPlayerTheme) return false

        if (staticBackgroundDecoration != other.staticBackgroundDecoration) return false
        if (currentlyPlayingBackgroundDecoration != other.currentlyPlayingBackgroundDecoration) return false
        if (currentlyPlayingAlbumArtDecoration != other.currentlyPlayingAlbumArtDecoration) return false
        if (recentlyPlayedAlbumArtDecoration != other.recentlyPlayedAlbumArtDecoration) return false
        if (footerDecoration != other.footerDecoration) return false
        if (trackInfoState != other.trackInfoState) return false
        if (useCurrentlyPlayingScrimBackground != other.useCurrentlyPlayingScrimBackground) return false
        if (clipAlbumImage != other.clipAlbumImage) return false

        return true
    }

    /**
     * This folds the same eight properties as equals with the usual multiply-by-31 step, so equal
     * themes hash alike. Int overflow simply wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = staticBackgroundDecoration.hashCode()
        result = 31 * result + currentlyPlayingBackgroundDecoration.hashCode()
        result = 31 * result + currentlyPlayingAlbumArtDecoration.hashCode()
        result = 31 * result + recentlyPlayedAlbumArtDecoration.hashCode()
        result = 31 * result + footerDecoration.hashCode()
        result = 31 * result + trackInfoState.hashCode()
        result = 31 * result + useCurrentlyPlayingScrimBackground.hashCode()
        result = 31 * result + clipAlbumImage.hashCode()
        return result
    }
    /**
     * Lambda and State properties print as their own toString output.
     */
    override fun toString(): String {
        return "ExtendedPlayerTheme(staticBackgroundDecoration=$staticBackgroundDecoration" +
                ", currentlyPlayingBackgroundDecoration=$currentlyPlayingBackgroundDecoration" +
                ", currentlyPlayingAlbumArtDecoration=$currentlyPlayingAlbumArtDecoration" +
                ", recentlyPlayedAlbumArtDecoration=$recentlyPlayedAlbumArtDecoration" +
                ", footerDecoration=$footerDecoration" +
                ", trackInfoState=$trackInfoState" +
                ", useCurrentlyPlayingScrimBackground=$useCurrentlyPlayingScrimBackground" +
                ", clipAlbumImage=$clipAlbumImage" +
                ")"
    }
}
