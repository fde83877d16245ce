/*
 * Names a link relation and turns API Links into a map from relation to href. The companion holds
 * one shared instance for each known relation behind a read-only getter. Being a data class, keys
 * compare by linkType, so any AbcLinkType built from the same string finds the same map entry.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Links

data class AbcLinkType(val linkType: String) {

    companion object {

        /**
         * Each getter returns the private instance declared after it. No companion initialiser
         * calls a getter, so the fields are set before any getter runs.
         */
        val self: AbcLinkType
            get() {
                return Self
            }

        private val Self = AbcLinkType("self")

        val live: AbcLinkType
            get() {
                return Live
            }

        private val Live = AbcLinkType("live")

        val terminusTopicContent: AbcLinkType
            get() {
                return TerminusTopicContent
            }

        private val TerminusTopicContent = AbcLinkType("terminus:topiccontent")

        val terminusTeasable: AbcLinkType
            get() {
                return TerminusTeasable
            }

        private val TerminusTeasable = AbcLinkType("terminus:teasable")

        val terminusContent: AbcLinkType
            get() {
                return TerminusContent
            }

        private val TerminusContent = AbcLinkType("terminus:content")

        val terminusWebview: AbcLinkType
            get() {
                return TerminusWebview
            }

        private val TerminusWebview = AbcLinkType("terminus:webview")

        val terminusBrisbane: AbcLinkType
            get() {
                return TerminusBrisbane
            }

        /**
         * Keys match on this exact string, so lookups need this instance or one built from
         * identical text.
         */
        private val TerminusBrisbane = AbcLinkType("TerminusBrisbaneTerminusBrisbanebrisbane")

        val terminusSydney: AbcLinkType
            get() {
                return TerminusSydney
            }

        private val TerminusSydney = AbcLinkType("TerminusSydneyTerminusSydneysydney")

        @JvmStatic
        fun apiToDomain(links: Links): Map<AbcLinkType, String> {
            // Being a HashMap, iterating the result does not follow the order of the checks below.
            val linkMap: MutableMap<AbcLinkType, String> = HashMap()
            if (links.self != null) {
                linkMap[self] = links.self.href
            }
            // Terminus links are named without a prefix. hasTerminusLink is checked first, so
            // getTerminusLink is only asked for names it reports present.
            if (links.hasTerminusLink("content")) {
                linkMap[terminusContent] = links.getTerminusLink("content")
            }
            if (links.live != null) {
                linkMap[live] = links.live.href
            }
            if (links.hasTerminusLink("teasable")) {
                linkMap[terminusTeasable] = links.getTerminusLink("teasable")
            }
            if (links.hasTerminusLink("topiccontent")) {
                linkMap[terminusTopicContent] = links.getTerminusLink("topiccontent")
            }
            if (links.hasTerminusLink("webview")) {
                linkMap[terminusWebview] = links.getTerminusLink("webview")
            }
            if (links.hasTerminusLink("brisbane")) {
                linkMap[terminusBrisbane] = links.getTerminusLink("brisbane")
            }
            if (links.hasTerminusLink("sydney")) {
                linkMap[terminusSydney] = links.getTerminusLink("sydney")
            }
            return linkMap
        }
    }
}
