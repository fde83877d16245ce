/*
 * Builds one shared TypeDefinition named "CoremediaImage" in the companion object. It implements
 * both the primary and secondary interface types.
 */
package unnamed

class CoreMediaImageType {
    companion object {
        val coreMediaImage: TypeDefinition =
            TypeDefinition.TypeDefinitionBuilder("CoremediaImage")
                .setImplementedInterfaces(
                    listOf(
                        PrimaryInterfaceType.type,
                        SecondaryInterfaceType.type,
                    ),
                ).build()
    }
}
