/*
 * Extends AbcTopic with an edition id and passes every other argument unchanged to the AbcTopic
 * constructor. All other parameters default to null or false, so a topic can be created from its
 * edition id alone.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Request

open class AbcLocalTopic : AbcTopic {

    val editionId: String?

    constructor(
        editionId: String?,
        id: String? = null,
        variantId: String? = null,
        moduleId: String? = null,
        name: String? = null,
        description: String? = null,
        label: String? = null,
        isDefault: Boolean = false,
        mandatory: Boolean = false,
        isNews: Boolean = false,
        contentUrl: String? = null,
        media: MutableMap<AbcAspectRatios, String>? = null,
        reference: Request? = null
    ) : super(id, variantId, moduleId, name, description, label, isDefault, mandatory, isNews, contentUrl, media, reference) {
        this.editionId = editionId
    }
}
