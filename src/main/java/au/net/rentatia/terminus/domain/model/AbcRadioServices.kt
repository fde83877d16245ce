/*
 * Builds a set of radio service URLs from an application item by scanning its embedded topic lists
 * for the first entry that matches a source and, optionally, a doc type. The streams entry gives
 * the service name and streams URL. Three more lookups give the now-playing, recent-tracks and
 * program URLs from each entry's self link.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.ApplicationItemContent
import au.net.rentatia.terminus.api.model.TopicsItem

/**
 * Domain representation of api ApplicationItemContent [au.net.rentatia.terminus.api.model.ApplicationItemContent]
 */
data class AbcRadioServices(
    val name: String,
    val streamsUrl: String,
    val nowPlayingUrl: String,
    val recentTracksUrl: String,
    val programUrl: String
) {
    companion object {
        private const val STREAMS_SOURCE = "papi"
        private const val STREAMS_DOC_TYPE = "services"

        private const val NOW_PLAYING_SOURCE = "mapi"
        private const val NOW_PLAYING_DOC_TYPE = "live"
        private const val RECENT_TRACKS_SOURCE = "mapi"

        private const val PROGRAM_SOURCE = "papi"

        // Without a doc type, the item with a "search" terminus link from the given source is taken
        private fun getService(
            itemContent: ApplicationItemContent,
            docType: String?,
            source: String
        ): TopicsItem? {
            // Lists are scanned in the map's value order and the first match returns at once, so
            // any later duplicates are ignored.
            itemContent.embedded.values.forEach { it->
                for (item in it) {
                    if (source == item.source) {
                        if (docType == null && item.links.hasTerminusLink("search")) {
                            return item
                        } else if (docType != null && docType == item.docType) {
                            return item
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun apiToDomain(content: ApplicationItemContent): AbcRadioServices? {
            // Each lookup returns null as soon as a required service is missing, so a partial
            // AbcRadioServices is never built.
            val streamsService = getService(content, STREAMS_DOC_TYPE, STREAMS_SOURCE) ?: return null
            val name = streamsService.id
            val streamsUrl = streamsService.links.self.href
            val nowPlayingUrl = (getService(content, NOW_PLAYING_DOC_TYPE, NOW_PLAYING_SOURCE) ?: return null).links.self.href
            // With no doc type, this lookup and the program lookup each take the first item from
            // their source that has a search link.
            val recentTracksUrl = (getService(content, null, RECENT_TRACKS_SOURCE) ?: return null).links.self.href
            val programUrl = (getService(content, null, PROGRAM_SOURCE) ?: return null).links.self.href
            return AbcRadioServices(
                name,
                streamsUrl,
                nowPlayingUrl,
                recentTracksUrl,
                programUrl
            )
        }
    }
}
