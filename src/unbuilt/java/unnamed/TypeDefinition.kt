/*
 * Defines a named type node with key fields, implemented interfaces and embedded fields, plus a
 * builder for it. The builder starts all three lists empty and can set only the interfaces.
 * Definitions it builds therefore always carry empty key and embedded field lists.
 */
package unnamed

import com.apollographql.apollo3.api.InterfaceType

class TypeDefinition(
    name: String,
    keyFields: List<String>,
    implements: List<InterfaceType>,
    embeddedFields: List<String>
) : NamedNode(
    name = name
) {
    val keyFields: List<String> = keyFields
    val implementedInterfaces: List<InterfaceType> = implements
    val embeddedFields: List<String> = embeddedFields

    class TypeDefinitionBuilder(name: String) {
        private val name = name
        private var keyFields: List<String> = emptyList()
        private var implementedInterfaces: List<InterfaceType> = emptyList()
        private var embeddedFields: List<String> = emptyList()

        fun build(): TypeDefinition {
            return TypeDefinition(
                name = name,
                keyFields = keyFields,
                implements = implementedInterfaces,
                embeddedFields = embeddedFields
            )
        }

        /**
         * Returns the same builder so that calls can be chained before build().
         */
        fun setImplementedInterfaces(implements: List<InterfaceType>): TypeDefinitionBuilder {
            this.implementedInterfaces = implements
            return this
        }
    }
}
