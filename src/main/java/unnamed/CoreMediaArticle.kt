/*
 * Holds an article item of a CoreMedia list, with JSON names mapped by SerializedName: docType
 * goes to type, canonicalURL to url and _links to linkContainer. Every field is nullable with a
 * null default, so fields absent from the JSON stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CoreMediaArticle(
    @SerializedName("id") val id: String? = null,
    @SerializedName("docType") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("synopsis") val synopsis: String? = null,
    @SerializedName("dates") val dates: CoreMediaDates? = null,
    @SerializedName("thumbnail") val thumbnail: CoreMediaThumbnail? = null,
    @SerializedName("station") val station: CoreMediaStation? = null,
    @SerializedName("canonicalURL") val url: String? = null,
    @SerializedName("_links") val linkContainer: CoreMediaLinks? = null
) : CoreMediaEpisode()
