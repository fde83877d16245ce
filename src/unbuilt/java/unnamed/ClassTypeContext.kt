/*
 * Receiver context built from a class descriptor and receiver type; its scope is the classifier
 * type name, which may be null.
 */
package unnamed

/**
 * Context receiver of the type [classDescriptor] describes.
 */
class ClassTypeContext(
    val classDescriptor: ClassDescriptorRef,
    receiverType: KotlinTypeRef,
    val classifierType: Name?,
    original: Receiver?,
): AbstractReceiver(receiverType, original), ScopedProvider {

    override val scope: Name?
        get() = classifierType

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
