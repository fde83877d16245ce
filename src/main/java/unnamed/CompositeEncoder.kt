/*
 * Declares the element-level half of structured encoding: each encode*Element method writes one
 * value for the element at index inside the structure that descriptor describes, and endStructure
 * is the call that closes that structure.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

public interface CompositeEncoder {

    public fun endStructure(descriptor: SerialDescriptor)

    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    public fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    public fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    public fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)

    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    public fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    public fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    /**
     * Returns an Encoder rather than taking a value, so the caller writes the element's value
     * through the returned encoder.
     */
    public fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder

    public fun <T> A(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T)

    public fun <T> l(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T)

    /**
     * Defaults to true, so an implementation that does not override it encodes elements even when
     * they hold their default value.
     */
    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true
}
