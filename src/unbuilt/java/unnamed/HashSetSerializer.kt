/*
 * Serializes a HashSet from an element descriptor, under the serial name
 * kotlin.collections.HashSet.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class HashSetSerializer(elementDesc: SerialDescriptor) : Bd1(elementDesc) {

    override fun h(): String = "kotlin.collections.HashSet"
}
