package unnamed

/**
 * A live radio station as a playable item: its stream, with the track playing now (else the
 * program on air) as subtitle and artwork.
 */
data class RadioStationMediaItem(val stationItem: StationItem) : MediaItem2 {

    override fun mediaId(): String = stationItem.stationId

    /**
     * The stream, so a new track on the same station is not new content for the player.
     */
    override fun contentId(): String = stationItem.station.streamUrl

    override fun mediaType(): ContentCategory = ContentCategory.RADIO_STATION

    override fun getTitle(): String = stationItem.station.station.stationName

    override fun subtitle(): String? =
        stationItem.nowPlaying?.takeIf { it.isNowPlaying }
            ?.let { track -> listOfNotNull(track.title, track.artist).joinToString(" - ") }
            ?: stationItem.airingStatus?.title

    override fun artworkUrl(width: Int): String? =
        stationItem.nowPlaying?.takeIf { it.isNowPlaying }?.bigImageUrl ?: stationItem.airingStatus?.posterUrl

    override fun imageCacheKey(): String? = artworkUrl(0)

    override fun brandColor(): Int = when (stationItem.station.station) {
        Station.doublej -> R.color.colorBrandDoubleJ
        Station.unearthed -> R.color.colorBrandUnearthed
        Station.H100 -> R.color.colorBrandHottest
        Station.triplej -> R.color.colorBrandTripleJ
    }

    override fun mediaUrl(): String = stationItem.station.streamUrl

    override fun duration(): Long? = null
}

/**
 * Turns a station into the item the audio service plays.
 */
object MediaItemMapper {
    fun toMediaItem(stationItem: StationItem): MediaItem2 = RadioStationMediaItem(stationItem)
}
