/*
 * Maps an API Topic to a domain AbcTopic, passing null through as null. The content URL is taken
 * from the topic's "topiccontent" link and the images go through AbcAspectRatios.generateImages.
 * variantId, moduleId and label are never set here; they are mutable so callers can fill them in
 * afterwards.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Topic
import au.net.rentatia.terminus.api.model.Request

open class AbcTopic(
        val id: String? = null,
        var variantId: String? = null,
        var moduleId: String? = null,
        val name: String? = null,
        val description: String? = null,
        var label: String? = null,
        val isDefault: Boolean = false,
        val mandatory: Boolean = false,
        val isNews: Boolean = false,
        val contentUrl: String? = null,
        val media: Map<AbcAspectRatios, String>? = null,
        val reference: Request? = null
) {
    /**
     * Builds a topic that carries only an id, with every other field at its default.
     */
    constructor(topicId: String) : this(
        id = topicId
    )

    companion object {
        @JvmStatic
        fun apiToDomain(topic: Topic?): AbcTopic? {
            return topic?.let {
                val contentUrl = topic.links?.getTerminusLink("topiccontent")

                // Parse images
                val media: Map<AbcAspectRatios, String>? = AbcAspectRatios.generateImages(topic.images)

                AbcTopic(
                    id = topic.id,
                    name = topic.name,
                    description = topic.description,
                    isDefault = topic.default,
                    mandatory = topic.mandatory,
                    isNews = topic.isNews,
                    contentUrl = contentUrl,
                    media = media,
                    reference = topic.embedded?.request
                )
            }
        }
    }
}
