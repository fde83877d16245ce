/*
 * A Gson-mapped, Serializable model of one search hit, with nested value types for contributors,
 * thumbnails, dates, site and media renditions. resultType turns the docType string into a
 * category, and imageUrl, shouldIgnoreExpiry and isFileValid each branch on that category. The var
 * fields queryID, query, linkReferrerData, searchPosition and mediaDataSettings can be set after
 * the object is built; the on-demand mapper fills them with fixed values for recommendations.
 * isFileValid depends on mediaDataSettings, so that field has to be set before an audio result's
 * validity is checked.
 */
package au.net.rentatia.triplej.search.models

import au.net.rentatia.triplej.core.analytics.AppLinkReferrerData
import com.algolia.search.model.QueryID
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.roundToInt
import unnamed.MediaDataSettings
import unnamed.Station

/**
 * shouldIgnoreExpiry checks these MIME types with List.contains, so a match must be exact and
 * case-sensitive.
 */
internal val audioMimetypeNeverExpireList = listOf("audio/mp3", "audio/mpeg")

data class TripleJSearchResult(
    val title: String,
    val synopsis: String?,
    val docType: String,
    val id: String,
    @SerializedName("ABCSEARCH_programTitle") val programTitle: String? = null,
    @SerializedName("ABCSEARCH_podcastTitle") val podcastTitle: String? = null,
    val programID: String?,
    @SerializedName("_embedded") val embeddedData: EmbeddedData?,
    val defaultThumbnail: Images?,
    val unixDates: UnixDates? = null,
    val dates: Dates? = null,
    val duration: Long?,
    val site: Site?,
    val media: Media?,
    val canonicalURL: String?,
    val objectID: String,
    var queryID: QueryID,
    var query: String,
    var linkReferrerData: AppLinkReferrerData? = null,
    var searchPosition: Int,
    var mediaDataSettings: MediaDataSettings
) : Serializable {

    data class EmbeddedData(
        val mediaThumbnail: MediaThumbnail?,
        val contributors: List<Contributor>?
    ) : Serializable

    data class MediaThumbnail(
        val caption: String?
    ) : Serializable

    data class Contributor(
        val names: ContributorName?
    ) : Serializable

    data class ContributorName(
        val first: String?,
        val last: String?
    ) : Serializable

    data class UnixDates(
        val availableFrom: Long? = null,
        val availableTo: Long? = null,
        val displayPublished: Long? = null,
        val published: Long? = null,
        val updated: Long? = null
    ) : Serializable

    data class Dates(
        val availableFrom: String? = null,
        val availableTo: String? = null,
        val displayPublished: String? = null,
        val published: String? = null,
        val updated: String? = null
    ) : Serializable

    // The program title wins over the podcast title; the result is null only when both are null.
    val collectionTitle: String? get() = programTitle ?: podcastTitle

    // Turns duration seconds into rounded minutes, for example 3690 s becomes 61.5 and rounds to
    // 62.
    val durationInMinutes: Int? get() = duration?.let { (it / 60f).roundToInt() }

    // Gives the whole hours of the rounded minutes, for example 62 minutes gives 1, and 0 when
    // duration is null.
    val durationHrs: Int get() = if (durationInMinutes != null) (durationInMinutes!! / 60F).toInt() else 0

    // Gives the minutes left over after the whole hours, for example 62 gives 2, and 0 when
    // duration is null.
    val durationMins: Int get() = if (durationInMinutes != null) durationInMinutes!! % 60 else 0

    // Picks a thumbnail in a fixed order for each type: video prefers 16x9, article prefers 3x2
    // then 16x9, and all other types prefer 1x1. It falls back through the listed ratios and gives
    // null if none is present.
    val imageUrl: String? get() = when (resultType) {
        ResultType.VIDEO -> defaultThumbnail?.image16x9 ?: defaultThumbnail?.image1x1
        ResultType.ARTICLE -> defaultThumbnail?.image3x2 ?: defaultThumbnail?.image16x9 ?: defaultThumbnail?.image1x1
        else -> defaultThumbnail?.image1x1 ?: defaultThumbnail?.image16x9
    }

    data class Images(
        @SerializedName("16x9") val image16x9: String?,
        @SerializedName("1x1") val image1x1: String?,
        @SerializedName("3x2") val image3x2: String?,
        @SerializedName("3x4") val image3x4: String?,
        @SerializedName("4x3") val image4x3: String?
    ) : Serializable

    /**
     * Falls back to Station.triplej when there is no site or segment.
     */
    val mediaItemKey: Station? get() = if (site?.segment != null) {
        // Site.segment is declared non-nullable, so the null check above really tests whether site
        // is present.
        Station.fromId(site.segment!!)
    } else Station.triplej

    data class Site(
        val segment: String,
        val title: String
    ) : Serializable

    enum class ResultType {
        VIDEO, PROGRAM, AUDIO_EPISODE, ARTICLE
    }

    // The match is exact and case-sensitive. AudioSegment and AudioEpisode both become
    // AUDIO_EPISODE, and so does any docType not listed here.
    val resultType: ResultType get() = when (docType) {
        "Program" -> ResultType.PROGRAM
        "Article" -> ResultType.ARTICLE
        "AudioSegment" -> ResultType.AUDIO_EPISODE
        "Video" -> ResultType.VIDEO
        "AudioEpisode" -> ResultType.AUDIO_EPISODE
        else -> ResultType.AUDIO_EPISODE // default
    }

    // Program, article and video results always skip expiry. An audio episode skips it only when
    // at least one rendition file has a MIME type in audioMimetypeNeverExpireList, and a null
    // anywhere along media, audio, renditions or files gives false.
    val shouldIgnoreExpiry: Boolean get() = when (resultType) {
        ResultType.PROGRAM, ResultType.ARTICLE, ResultType.VIDEO -> true
        ResultType.AUDIO_EPISODE -> media?.audio?.renditions?.files?.any {
            audioMimetypeNeverExpireList.contains(it.mimeType)
        } ?: false
    }

    val isFileValid: Boolean get() = when (resultType) {
        ResultType.PROGRAM, ResultType.ARTICLE -> true
        // The elvis operator binds tighter than &&, so a null file chain becomes false before the
        // check that duration is positive. A video therefore needs at least one file and a
        // duration above 0.
        ResultType.VIDEO -> media?.video?.renditions?.files?.isNotEmpty() ?: false && (duration ?: 0) > 0
        // An audio episode is valid only if some file's MIME type is in the settings whitelist and
        // duration is above 0; a null duration counts as 0.
        ResultType.AUDIO_EPISODE -> media?.audio?.renditions?.files?.any {
            mediaDataSettings.audioMimeTypeWhiteList.contains(it.mimeType)
        } ?: false && (duration ?: 0) > 0
    }

    data class VideoResult(
        val renditions: Renditions?
    ) : Serializable

    data class AudioResult(
        val renditions: Renditions?
    ) : Serializable

    data class Renditions(
        val files: List<EpisodeFile>?
    ) : Serializable {
        data class EpisodeFile(
            val url: String,
            @SerializedName("MIMEType") val mimeType: String,
            val size: Long?
        ) : Serializable
    }

    // Both parts default to null, and the on-demand mapper fills at most one of them, chosen by
    // episode kind.
    data class Media(
        val video: VideoResult? = null,
        val audio: AudioResult? = null
    ) : Serializable
}
