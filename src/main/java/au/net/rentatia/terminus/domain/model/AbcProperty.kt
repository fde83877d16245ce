package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Property

/**
 * domain representation of a properties list from api ProgramEpisode
 */
data class AbcProperty(
    val name: String, // name of the property
    val value: Any // value of a property
) {
    companion object {
        /**
         * The value passes through as is, with no check or conversion of its type.
         */
        fun apiToDomain(property: Property): AbcProperty {
            return AbcProperty(property.name, property.value)
        }
    }
}
