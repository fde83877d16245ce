/*
 * Converts an API Media or LiveItem into a flat value with a title, stream URLs keyed by stream
 * type, image URLs keyed by aspect ratio and an optional count. Both apiToDomain overloads share
 * the same helpers. populateStreams reads audio first and then video into one map.
 * AbcAspectRatios.generateImages builds both image maps.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.LiveItem
import au.net.rentatia.terminus.api.model.Media
import au.net.rentatia.terminus.api.model.MediaItem

data class AbcMedia(
    val title: String?,
    val streams: Map<AbcStreamType, String>,
    val backgroundImages: Map<AbcAspectRatios, String>,
    val primaryImages: Map<AbcAspectRatios, String>,
    val count: Int?
) {
    companion object {
        /// Collect the available audio and video livestream URLs, keyed by stream type:
        /// AAC, HDS, HLS and MP3

        private fun populateStreams(
            media: Media?
        ): Map<AbcStreamType, String> {

            // Audio is read before video, so when both carry the same stream type the video URL
            // overwrites the audio one in this map.
            val streamMap = mutableMapOf<AbcStreamType, String>()

            media?.let {
                populateFromMediaItem(streamMap, media.audio)
                populateFromMediaItem(streamMap, media.video)
            }

            return streamMap
        }

        private fun populateFromMediaItem(
            streamMap: MutableMap<AbcStreamType, String>,
            mediaItem: MediaItem?
        ) {
            // A null anywhere in the chain adds nothing. Absent stream types are missing keys,
            // never null values, and the result may be an empty map.
            mediaItem?.let { audio ->
                audio.livestream?.streams?.let { streams ->
                    streams.aac?.let { streamMap[AbcStreamType.AAC] = it }
                    streams.hds?.let { streamMap[AbcStreamType.HDS] = it }
                    streams.hls?.let { streamMap[AbcStreamType.HLS] = it }
                    streams.mp3?.let { streamMap[AbcStreamType.MP3] = it }
                }
            }
        }

        @JvmStatic
        fun apiToDomain(
            media: Media?
        ): AbcMedia {

            /// Title: Favor video livestream title over audio
            val title = media?.video?.livestream?.title ?: media?.audio?.livestream?.title
            val streams = populateStreams(media)

            /// Images
            val backgroundImages = AbcAspectRatios.generateImages(media?.image?.background?.images)
            val primaryImages = AbcAspectRatios.generateImages(media?.image?.primary?.images)

            // Count is always null for plain Media input; only the LiveItem overload fills it.
            return AbcMedia(title, streams, backgroundImages, primaryImages, null)
        }

        fun apiToDomain(
            liveItem: LiveItem
        ): AbcMedia {

            // Unlike the Media overload, this falls back only to the audio livestream title and
            // never checks the video livestream.
            val title = liveItem.title  ?: liveItem.media?.audio?.livestream?.title
            val streams = populateStreams(liveItem.media)

            /// Images
            val backgroundImages =
                AbcAspectRatios.generateImages(liveItem.media?.image?.background?.images)
            val primaryImages =
                AbcAspectRatios.generateImages(liveItem.media?.image?.primary?.images)

            val count = liveItem.count
            return AbcMedia(
                title,
                streams,
                backgroundImages,
                primaryImages,
                count
            )
        }
    }
}
