/*
 * Converts TeasableContent and LiveItem API objects into AbcMediaTeaser values. Content with a
 * live block becomes a container with no media of its own. Its abcMediaItems map holds "now" and
 * "next" teasers built from the live items. Other content becomes a single teaser with publish
 * dates, channel, source and an AbcMedia. LiveItem teasers carry only start and end dates and have
 * no links or nested items, so nesting goes one level deep.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.LiveItem
import au.net.rentatia.terminus.api.model.TeasableContent

data class AbcMediaTeaser(
    val id: String?,
    val title: String?,
    val synopsis: String?,
    val links: Map<AbcLinkType, String>,
    val startDate: String?,
    val endDate: String?,

    // dates
    val publishedDate: String?,
    val displayPublishedDate: String?,
    val expiryDate: String?,

    val channelId: String?,
    val contentSource: String?,
    val abcMedia: AbcMedia?,

    /// Map of dynamic media items aliased by name
    val abcMediaItems: Map<String, AbcMediaTeaser?>?

) {

    companion object {
        const val NOW_MEDIA_ITEM = "now"
        const val NEXT_MEDIA_ITEM = "next"

        @JvmStatic
        fun apiToDomain(content: TeasableContent?): AbcMediaTeaser? {

            var item: AbcMediaTeaser? = null

            // Returns null for null content and for content that has neither media nor live.
            if (content != null && (content.media != null || content.live != null)) {

                val links = AbcLinkType.apiToDomain(content.links)

                val live = content.live
                // The live branch wins when both live and media are present. In that case the
                // media, dates and channel are dropped, and abcMedia stays null.
                item = if (live != null) {

                    // Both keys are always present, but a value is null when live.now or live.next
                    // is null.
                    val mediaItems = mapOf(
                        NOW_MEDIA_ITEM to apiToDomain(live.now),
                        NEXT_MEDIA_ITEM to apiToDomain(live.next)
                    )

                    AbcMediaTeaser(
                        content.id,
                        content.title,
                        content.synopsis,
                        links,
                        null,
                        null,

                        // dates
                        null,
                        null,
                        null,
                        null,

                        null,
                        null,
                        mediaItems
                    )
                } else {

                    // Prefer the content title; otherwise fall back to the livestream title
                    val itemTitle = if (!content.title.isNullOrEmpty()) {
                        // For example, with title "" and no video livestream, the audio livestream
                        // title is used. If that is null too, the empty title "" is kept.
                        content.title
                    } else if (content.media?.video?.livestream != null) {
                        // The channel title is reached only when a video livestream exists but has
                        // no title.
                        content.media.video.livestream.title ?: content.channel?.title
                    } else {
                        // Here content.title is null or empty, so the result may be null or an
                        // empty string.
                        content.media?.audio?.livestream?.title ?: content.title
                    }


                    val published = content.dates?.published
                    val displayPublished = content.dates?.displayPublished
                    val expiry = content.dates?.expires
                    val channelId = content.channel?.id

                    AbcMediaTeaser(
                        content.id,
                        itemTitle,
                        content.synopsis,
                        links,
                        null,
                        null,

                        published,
                        displayPublished,
                        expiry,
                        channelId,

                        content.contentSource,
                        abcMedia = AbcMedia.apiToDomain(content.media),
                        null
                    )
                }
            }

            return item
        }

        @JvmStatic
        fun apiToDomain(content: LiveItem?): AbcMediaTeaser? {

            if (content == null) {
                return null
            }

            // Links are always an empty map, and channelId, contentSource and abcMediaItems stay
            // null. Only start and end dates and abcMedia come from the item.
            return AbcMediaTeaser(
                content.id,
                content.title,
                content.synopsis,
                emptyMap(),

                content.dates?.start,
                content.dates?.end,

                // dates
                null,
                null,
                null,
                null,

                null,
                abcMedia = AbcMedia.apiToDomain(content.media),
                null
            )
        }
    }
}
