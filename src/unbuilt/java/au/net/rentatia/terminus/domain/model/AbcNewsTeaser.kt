/*
 * Holds one news teaser in domain form and builds it from an API TeasableContent through
 * apiToDomain, which reads each field with null-safe calls and defaults and then calls the
 * constructor positionally. The titleLarge, titleShort and titleTeaser getters read the titles map
 * through the same private keys that apiToDomain uses to fill it. EMPTY offers a blank instance
 * whose strings are empty, whose collections are empty and whose other values are null.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Poster
import au.net.rentatia.terminus.api.model.MediaFile
import au.net.rentatia.terminus.api.model.TeasableContent
import unnamed.Fallbacks
import unnamed.MapUtils
import java.util.Locale

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * media lists and maps.
 */
data class AbcNewsTeaser(

        val id: String,

        val title: String,

        val synopsis: String,

        val links: Map<AbcLinkType,String>,

        val importance: Int?,

        val docType: String,

        val duration: Int?,

        val programId: Int?,

        val genre: String?,

        val text: String?,

        val publishedDate: String?,

        val updatedDate: String?,

        val canonicalUrl: String?,

        val canonicalUri: String?,

        val recipeId: String?,

        val keywords: List<String>,

        val subjects: List<AbcSubject>,

        val synopses: Map<String,String>,

        val titles: Map<String,String>,

        val thumbnail: AbcThumbnail?,

        val poster: Poster?,

        val video: List<MediaFile>?,

        val audio: List<MediaFile>?,

        val embeddedMedia: List<AbcEmbeddedMedia>?,

        val featuredMedia: List<AbcEmbeddedMedia>?,

        val relatedMedia: List<AbcEmbeddedMedia>?,

        val language: String,

        val contentSource: String,

        val embeddedSubjects: List<AbcSubject>?,

        val embeddedLocations: List<AbcEmbeddedLocation>?,

        val contextSettings: AbcContextSettings?,

        val hasAudio: Boolean?,

        val hasVideo: Boolean?

) {

        /**
         * Returns null when titles has no entry under the large key, as in EMPTY, where titles is
         * an empty map.
         */
        val titleLarge: String?
            get() = this.titles[LARGE_TITLE_KEY]

        val titleShort: String?
            get() = this.titles[SHORT_TITLE_KEY]

        /**
         * The teaser getter reads the "md" key. apiToDomain fills that key only from titleAlt.md.
         */
        val titleTeaser: String?
            get() = this.titles[TEASER_TITLE_KEY]

        companion object {

                /**
                 * These keys link the getters to the maps built in apiToDomain, so changing one
                 * changes both sides.
                 */
                private const val SHORT_TITLE_KEY="sm"

                private const val LARGE_TITLE_KEY="lg"

                private const val TEASER_TITLE_KEY="md"

                const val VIDEO_DOCTYPE = "video"

                const val TEASER_DOCTYPE = "teaser"

                /**
                 * Arguments are positional and must follow the constructor order exactly, so
                 * adding or reordering a property means editing this list too. Unlike apiToDomain,
                 * EMPTY leaves genre, dates and the media lists null rather than empty.
                 */
                val EMPTY = AbcNewsTeaser(
                        "",
                        "",
                        "",
                        emptyMap(),
                        null,
                        "",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        emptyList(),
                        emptyList(),
                        emptyMap(),
                        emptyMap(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "",
                        "",
                        null,
                        null,
                        null,
                        null,
                        null)

                @JvmStatic
                fun apiToDomain(content:TeasableContent?,recipeId:String?):AbcNewsTeaser? {
                        // When content is null the let block is skipped and the method falls
                        // through to return null. Otherwise the return inside the block exits
                        // apiToDomain itself.
                        content?.let {
                                val id = content.id ?: ""
                                val title = content.title ?: ""
                                val synopsis = content.synopsis ?: ""
                                val links = AbcLinkType.apiToDomain(content.links)
                                val importance = content.importance
                                // Passes the target's docType first and the teaser's own docType
                                // as a lambda to Fallbacks.orElse. canonicalUrl below follows the
                                // same pattern.
                                val docType = Fallbacks.orElse(content.target?.docType) {content.docType}
                                val duration = content.duration
                                val programId = content.programId
                                // From here on, nullable string fields such as genre, the dates
                                // and canonicalUri become "" rather than null. A mapped teaser
                                // therefore differs from EMPTY in these fields.
                                val genre = content.genre ?: ""
                                val text = "FIXME"
                                val publishedDate = content.dates?.published ?: ""
                                val updatedDate = content.dates?.updated ?: ""
                                val canonicalUrl = Fallbacks.orElse(content.target?.canonicalURL) {content.canonicalURL}
                                val canonicalUri = content.canonicalURI  ?: ""
                                // recipeId comes from the caller, not from content, and is stored
                                // as "" when absent.
                                val recipeIdOrEmpty = recipeId ?: ""
                                val keywords = content.keywords ?: emptyList<String>()
                                // mapNotNull drops any subject for which AbcSubject.apiToDomain
                                // returns null. A missing subjects list becomes an empty list.
                                val subjects = content.subjects?.mapNotNull {
                                        subject ->
                                        AbcSubject.apiToDomain(subject)
                                } ?: emptyList<AbcSubject>()
                                // Only the lg and sm synopses are copied, so synopses never gets
                                // an "md" key from this method.
                                val synopses = MapUtils.mapOfNonNull(
                                        Pair(LARGE_TITLE_KEY,content.synopsisAlt?.lg),
                                        Pair(SHORT_TITLE_KEY,content.synopsisAlt?.sm))
                                val titles = MapUtils.mapOfNonNull(
                                        Pair(LARGE_TITLE_KEY,content.titleAlt?.lg),
                                        Pair(TEASER_TITLE_KEY,content.titleAlt?.md),
                                        Pair(SHORT_TITLE_KEY,content.titleAlt?.sm))
                                // The thumbnail stays null when embedded or mediaThumbnail is
                                // missing.
                                val thumbnail = content.embedded?.mediaThumbnail?.let {
                                        AbcThumbnail.apiToDomain(it)
                                }
                                // These three media values stay null whenever any step in the
                                // chain is null, unlike the embedded media lists below, which
                                // default to empty.
                                val poster = content.media?.image?.poster
                                val video = content.media?.video?.renditions?.files
                                val audio = content.media?.audio?.renditions?.files
                                val embeddedMedia = content.embeddedMedia?.mapNotNull {
                                        AbcEmbeddedMedia.apiToDomain(it)
                                } ?: emptyList<AbcEmbeddedMedia>()
                                val featuredMedia = content.featuredMedia?.mapNotNull {
                                        AbcEmbeddedMedia.apiToDomain(it)
                                } ?: emptyList<AbcEmbeddedMedia>()
                                val relatedMedia = content.embedded?.mediaRelated?.mapNotNull {
                                        AbcEmbeddedMedia.apiToDomain(it)
                                } ?: emptyList<AbcEmbeddedMedia>()
                                // A teaser without lang is treated as English.
                                val language = content.lang ?: "en"
                                val contentSource = content.contentSource
                                val embeddedSubjects = content.embedded?.subjects?.mapNotNull {
                                        AbcSubject.apiToDomain(it)
                                } ?: emptyList<AbcSubject>()
                                val embeddedLocations = content.embedded?.locations?.mapNotNull {
                                        AbcEmbeddedLocation.apiToDomain(it)
                                } ?: emptyList<AbcEmbeddedLocation>()
                                val contextSettings = AbcContextSettings.apiToDomain(content.contextSettings)
                                // Lower-casing with Locale.US makes "Audio" or "AUDIO" match
                                // regardless of the device locale. The result is false, not null,
                                // when embedded or mediaEmbedded is missing, because find is then
                                // skipped and the comparison is null != null.
                                val hasAudio = content.embedded?.mediaEmbedded?.find { it.target?.docType?.toLowerCase(Locale.US) == "audio"} != null
                                val hasVideo = content.embedded?.mediaEmbedded?.find { it.target?.docType?.toLowerCase(Locale.US) == "video"} != null

                                // Arguments are positional: recipeIdOrEmpty fills the recipeId
                                // slot, and the order must match the constructor.
                                return AbcNewsTeaser(
                                        id,
                                        title,
                                        synopsis,
                                        links,
                                        importance,
                                        docType,
                                        duration,
                                        programId,
                                        genre,
                                        text,
                                        publishedDate,
                                        updatedDate,
                                        canonicalUrl,
                                        canonicalUri,
                                        recipeIdOrEmpty,
                                        keywords,
                                        subjects,
                                        synopses,
                                        titles,
                                        thumbnail,
                                        poster,
                                        video,
                                        audio,
                                        embeddedMedia,
                                        featuredMedia,
                                        relatedMedia,
                                        language,
                                        contentSource,
                                        embeddedSubjects,
                                        embeddedLocations,
                                        contextSettings,
                                        hasAudio,
                                        hasVideo)
                        }
                        return null
                }
        }
}
