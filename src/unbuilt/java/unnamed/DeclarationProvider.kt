/*
 * Declares lookups of constructors, nested class names, functions matching a name, and properties
 * for a given class descriptor. EmptyDeclarationProvider is a stateless singleton that answers
 * every lookup with an empty list.
 */
package unnamed

interface DeclarationProvider {
    fun getConstructors(classDescriptor: nE): Collection<t61>
    fun getNestedClassNames(classDescriptor: nE): Collection<RA1>
    fun getFunctions(name: RA1, classDescriptor: nE): Collection<fH2>
    fun getProperties(classDescriptor: nE): Collection<hE>

    object EmptyDeclarationProvider : DeclarationProvider {
        override fun getConstructors(classDescriptor: nE): Collection<t61> = emptyList()
        override fun getNestedClassNames(classDescriptor: nE): Collection<RA1> = emptyList()
        override fun getFunctions(name: RA1, classDescriptor: nE): Collection<fH2> = emptyList()
        override fun getProperties(classDescriptor: nE): Collection<hE> = emptyList()
    }
}
