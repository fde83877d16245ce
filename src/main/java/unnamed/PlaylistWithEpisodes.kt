/*
 * Pairs a playlist's details with its episodes and derives running time, media type and
 * description from them.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription

data class PlaylistWithEpisodes(
    val playlistDetails: PlaylistDetails,
    val episodes: List<ItemSource2>
) {
    /**
     * Truncates to whole minutes: 125 seconds gives 2 minutes, and remainderSeconds gives 5.
     */
    val totalMinutes: Int
        get() = (totalSeconds / 60f).toInt()

    /**
     * Episodes with no duration are skipped, so an empty list sums to 0.
     */
    val totalSeconds: Int
        get() = episodes.mapNotNull { it.durationSeconds }.sum()

    val remainderSeconds: Int
        get() = (totalSeconds % 60)

    /**
     * Only the first episode decides this, so an empty playlist counts as audio.
     */
    val isVideo: Boolean
        get() = episodes.firstOrNull() is VideoEpisode

    val itemDescription: OnDemandItemDescription
        get() = playlistDetails.itemDescription

    val mediaType: PlaylistMediaType
        get() = if (isVideo) PlaylistMediaType.VIDEO else PlaylistMediaType.AUDIO

    override fun toString(): String {
        return "Playlist(playlistDetails=$playlistDetails, episodeList=$episodes)"
    }
}
