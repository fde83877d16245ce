/*
 * Wraps an nE descriptor and derives equality, hashing and text form purely from it; root is the
 * given rootType or, when none is passed, this instance itself.
 */
package unnamed

open class ClassDescriptorType(
    classDescriptor: nE,
    rootType: ClassDescriptorType?
) : yi2, F03 {

    val descriptor: nE
    val root: ClassDescriptorType
    val typeDescriptor: nE

    init {
        descriptor = classDescriptor
        root = rootType ?: this
        typeDescriptor = classDescriptor
    }

    override fun getType(): qH2 {
        var p = descriptor.p()
        return p
    }

    override fun hashCode(): Int {
        var variantClass = descriptor.hashCode()
        return variantClass
    }

    /**
     * A null or non-ClassDescriptorType argument compares the descriptor with null; hashCode uses
     * the same descriptor, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        var type = other as? ClassDescriptorType
        var descriptor = descriptor
        var variantType = type?.descriptor
        return descriptor.equals(variantType)
    }

    override fun toString(): String {
        var type = getType()
        return "Class{" + type + "}"
    }

    final override fun t(): nE {
        var descriptor = descriptor
        return descriptor
    }
}
