package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A program or teaser document. A teaser's "_links" target names the program it stands for; a
 * program's "terminus:playlists" link names its playlist collection. The episode and related lists
 * are filled only when the program is fetched with its contents.
 */
data class CoreMediaProgram(
    @SerializedName("id") val id: String? = null,
    @SerializedName("docType") val docType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("synopsis") val synopsis: String? = null,
    @SerializedName("schedule") val schedule: String? = null,
    @SerializedName("thumbnail") val thumbnail: CoreMediaThumbnail? = null,
    @SerializedName("station") val station: CoreMediaStation? = null,
    @SerializedName("contributors") val contributors: List<CoreMediaContributor>? = null,
    @SerializedName("_links") val links: CoreMediaLinks? = null,
    @SerializedName("episodes") val episodes: List<CoreMediaEpisode>? = null,
    @SerializedName("relatedPrograms") val relatedPrograms: List<CoreMediaProgram>? = null,
    @SerializedName("relatedPodcasts") val relatedPodcasts: List<CoreMediaProgram>? = null
)
