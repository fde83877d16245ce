/*
 * Maps the API context settings onto the domain type, keeping only the renderAsOdyssey flag.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.ContextSettings

data class AbcContextSettings(
    val renderAsOdyssey: Boolean
) {
    companion object {
        @JvmStatic
        fun apiToDomain(content: ContextSettings?): AbcContextSettings? {
            return content?.let {
                AbcContextSettings(
                    renderAsOdyssey = it.renderAsOdyssey
                )
            }
        }
    }
}
