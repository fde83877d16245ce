/*
 * Inherits all behaviour from CollectionSerializer for the given element descriptor and changes
 * only the reported serial name.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A [SerialDescriptor] for [ArrayList] class.
 */
@PublishedApi
internal class ArrayListDescriptor(elementDesc: SerialDescriptor) : CollectionSerializer(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.ArrayList"
}
