/*
 * Maps a recently played entry, which holds lists of recordings, releases and artists linked by
 * ids, into a RecentlyPlayedItem for display. Both mappers find the recording by recordingId, the
 * release from that recording's first release id, and the artist from the recording's first artist
 * of type "primary". They then pick a thumbnail through getSmallImageUrl, build the title with
 * featured artists, and hide the release title for unearthed artists whose track and release share
 * a title. Each returns null when the start date can't be parsed, and createRecentlyPlayedItem
 * also returns null for a missing or blank title.
 */
package unnamed

import au.net.rentatia.terminus.domain.model.AbcArtist
import au.net.rentatia.terminus.domain.model.AbcAspectRatios
import au.net.rentatia.terminus.domain.model.AbcImage
import au.net.rentatia.terminus.domain.model.AbcRecentlyPlayed
import au.net.rentatia.terminus.domain.model.AbcRecording
import androidx.core.text.HtmlCompat
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Featured artists are matched by id against the given list, so their order follows that list
 * rather than the recording's; e.g. title "Song" with featured A and B gives "Song [Ft. A, B]",
 * and with none just "Song".
 */
fun AbcRecording.buildTitleWithFeaturedArtists(artists: List<AbcArtist>): String {
    val featuredArtistIds = this.artists.filter { it.type == "featured" }.map { it.id }
    val featuredArtists = artists.filter { featuredArtistIds.contains(it.id) }
    val featured = if (featuredArtists.isNotEmpty()) {
        featuredArtists.joinToString(prefix = " [Ft. ", postfix = "]", separator = ", ") { it.name }
    } else ""

    return "${this.title}${featured}"
}

fun String.decodeHtml(): String {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
}

fun getLargeImageUrl(completeImages: List<AbcImage>?): String? {
    return getImageUrl(completeImages, softMaxWidth = 5000)
}

fun getSmallImageUrl(completeImages: List<AbcImage>?): String? {
    return getImageUrl(completeImages, softMaxWidth = 600)
}

/**
 * All four ratios are queried on every call, then the first non-null wins in the order 1x1, 4x3,
 * 3x2, 16x9; a null list or no match in any ratio yields null.
 */
fun getImageUrl(completeImages: List<AbcImage>?, softMaxWidth: Int): String? {
    val preferredAspectRatio = AbcAspectRatios._1x1
    val minWidth = 0
    val maxWidth = 10000

    // Look for a few different aspect ratios in order of what we'd like to see
    val url1x1 = ImageUrlSelector.select(completeImages, preferredAspectRatio, minWidth, softMaxWidth, maxWidth)
    val url4x3 = ImageUrlSelector.select(completeImages, AbcAspectRatios._4x3, minWidth, softMaxWidth, maxWidth)
    val url3x2 = ImageUrlSelector.select(completeImages, AbcAspectRatios._3x2, minWidth, softMaxWidth, maxWidth)
    val url16x9 = ImageUrlSelector.select(completeImages, AbcAspectRatios._16x9, minWidth, softMaxWidth, maxWidth)

    return url1x1 ?: url4x3 ?: url3x2 ?: url16x9
}

fun AbcRecentlyPlayed.toTrackMetadata(stationName: String): RecentlyPlayedItem? {
    val recording = this.recordings.firstOrNull() { it.id == this.recordingId }
    val album = this.releases.firstOrNull() { it.id == recording?.releases?.firstOrNull()?.id }

    val artistId = recording?.artists?.firstOrNull { it.type == "primary" }?.id
    val artist = this.artists.firstOrNull() { it?.id == artistId }
    val isUnearthed = artist?.isUnearthedArtist ?: false

    val albumImageUrl = getSmallImageUrl(album?.completeImages)
    // If it isn't an album, then try to load the artist image instead
    val artistImageUrl = getSmallImageUrl(artist?.completeImages)

    // The album title is hidden only when the artist is unearthed and the titles match ignoring
    // case; a missing recording and a missing album both give null titles, which count as
    // matching.
    val showAlbum = !isUnearthed || !recording?.title.equals(album?.title, ignoreCase = true)

    val titleWithFeaturedArtists = recording?.buildTitleWithFeaturedArtists(this.artists.filterNotNull()) ?: ""
    val artistName = artist?.name
    val albumName = if (showAlbum) album?.title else null

    // A null startDate skips parsing, and any Throwable from parsing is logged and treated as no
    // start time; either way the item is dropped just below.
    val startTime: DateTime? = try {
        this.startDate?.let { parseStartDate(it) }
    } catch (ex: Throwable) {
        Logger.error(ex, "Couldn't parse start time of track")
        null
    }

    if (startTime == null) {
        return null
    }

    // Title, subtitle and artist are HTML-decoded here, and the album image is preferred over the
    // artist image.
    return RecentlyPlayedItem(
        trackId = this.recordingId.requireValid(),
        stationKey = stationName,
        title = titleWithFeaturedArtists.decodeHtml(),
        subTitle = albumName?.decodeHtml(),
        artist = artistName?.decodeHtml(),
        isNowPlaying = false,
        playedAt = startTime,
        bigImageUrl = albumImageUrl ?: artistImageUrl,
        releaseYear = album?.releaseYear?.toInt(),
        showsCount = this.count,
        null,
        null,
    )
}

@Throws(DateTimeParseException::class)
fun parseStartDate(dateAsString: String): DateTime {
    // The offset is optional and may take the XXX form such as +10:00 or the X form such as +10 or
    // Z.
    val formatter = DateFormats.formatter("uuuu-MM-dd'T'HH:mm:ss[XXX][X]")
    val dateTime = DateParser.parse(dateAsString, formatter)
    return dateTime.toInstant()
}

/**
 * The URL of the image a list row shows for these renditions.
 */
private fun List<AbcImage>.toThumbnail(): String? = getSmallImageUrl(this)

fun toRecentlyPlayedItem(recentlyPlayed: AbcRecentlyPlayed, stationName: String?): RecentlyPlayedItem? {
    return createRecentlyPlayedItem(recentlyPlayed, stationName)
}

fun createRecentlyPlayedItem(recentlyPlayed: AbcRecentlyPlayed, stationName: String?): RecentlyPlayedItem? = recentlyPlayed.run {
    val recording = recordings.find { it.id == recordingId }
    val release = releases.find { it.id == recording?.releases?.firstOrNull()?.id }
    val primaryArtist = artists.find { it?.id == recording?.artists?.find { a -> a.type == "primary" }?.id }
    val thumbnail =
        when {
            // Release images win when non-empty; artist images are used whenever non-null, even if
            // empty, and a release thumbnail that resolves to null does not fall back to the
            // artist.
            release != null && !release.completeImages.isNullOrEmpty() ->
                release.completeImages!!.toThumbnail()
            primaryArtist != null && primaryArtist.completeImages != null ->
                primaryArtist.completeImages!!.toThumbnail()
            else -> null
        }

    val isUnknownRelease = (primaryArtist?.isUnearthedArtist ?: false) && recording?.title.equals(release?.title, ignoreCase = true)
    // A missing recording or a blank built title ends the mapping with null.
    val title =
        recording?.buildTitleWithFeaturedArtists(artists.filterNotNull())
            ?.takeIf { it.isNotBlank() }
            ?: return null

    // A null station becomes an empty string, text fields are used without HTML decoding, and a
    // start date that fails to parse, with optional milliseconds and offset, returns null from the
    // whole function.
    RecentlyPlayedItem(
        trackId = recordingId.requireValid(),
        stationKey = stationName.orEmpty(),
        title = title,
        subTitle = if (isUnknownRelease) null else release?.title,
        artist = primaryArtist?.name,
        isNowPlaying = false,
        playedAt = runCatching { ZonedDateTime.parse(recentlyPlayed.startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][Z]")).toInstant() }.getOrNull() ?: return null,
        bigImageUrl = thumbnail,
        releaseYear = release?.releaseYear?.toInt(),
        showsCount = count,
        countdown = null,
        role = null
    )
}
