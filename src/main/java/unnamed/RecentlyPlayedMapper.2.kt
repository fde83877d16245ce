package unnamed

import au.net.rentatia.terminus.domain.model.AbcRecentlyPlayed

fun toRecentlyPlayedItem(recentlyPlayed: AbcRecentlyPlayed, stationName: String?): RecentlyPlayedItem? {
    return createRecentlyPlayedItem(recentlyPlayed, stationName)
}

/**
 * Release artwork wins; primary artist artwork is the fallback.
 */
fun createRecentlyPlayedItem(recentlyPlayed: AbcRecentlyPlayed, stationName: String?): RecentlyPlayedItem? = recentlyPlayed.run {
    val recording = recordings.find { it.id == recordingId }
    val release = releases.find { it.id == recording?.releases?.firstOrNull()?.id }
    // The artists list may hold nulls.
    val primaryArtist = artists.find { it?.id == recording?.artists?.find { a -> a.type == "primary" }?.id }
    val thumbnail =
        when {
            release != null && !release.completeImages.isNullOrEmpty() ->
                release.completeImages!!.toThumbnail()
            primaryArtist != null && primaryArtist.completeImages != null ->
                primaryArtist.completeImages!!.toThumbnail()
            else -> null
        }

    // Unearthed artists whose recording and release titles match get no album title.
    val isUnknownRelease = (primaryArtist?.isUnearthedArtist ?: false) && recording?.title.equals(release?.title, ignoreCase = true)
    // A missing recording or a blank title drops the item.
    val title =
        recording?.buildTitleWithFeaturedArtists(artists.filterNotNull())
            ?.takeIf { it.isNotBlank() }
            ?: return null

    RecentlyPlayedItem(
        id = recordingId,
        stationName = stationName,
        title = title,
        albumTitle = if (isUnknownRelease) null else release?.title,
        artist = primaryArtist?.name,
        playedTime = runCatching { JJ1.S(recentlyPlayed.startDate, bZ.h("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z")).X() }.getOrNull() ?: return null,
        thumbnail = thumbnail,
        releaseYear = release?.releaseYear?.toInt()
    )
}
