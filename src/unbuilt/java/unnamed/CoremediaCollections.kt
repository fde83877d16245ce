/*
 * Holds one shared type definition named CoremediaCollection, built once when the companion
 * initializes and returned by getCollection.
 */
package unnamed

class CoremediaCollections {
    companion object {
        private val COLLECTION: TypeDefinition =
            TypeDefinition.TypeDefinitionBuilder("CoremediaCollection")
                .setImplementedInterfaces(listOf(CollectionInterface.getType(), BaseInterface.getType()))
                .build()

        fun getCollection() = COLLECTION
    }
}
