/*
 * Serializes BooleanArray through the generic primitive-array base class: each element is encoded
 * as a Boolean at its index, and decoding appends each element read to a BooleanArrayBuilder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object BooleanArraySerializer : PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(Boolean.serializer()), KSerializer<BooleanArray> {
    override fun BooleanArray.collectionSize(): Int = size
    override fun BooleanArray.toBuilder(): BooleanArrayBuilder = BooleanArrayBuilder(this)
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: BooleanArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeBooleanElement(descriptor, index))
    }

    override fun empty(): BooleanArray = BooleanArray(0)
    override fun writeContent(encoder: CompositeEncoder, content: BooleanArray, size: Int) {
        // Only the first size elements are written, so size must not exceed content.size.
        for (index in 0 until size) encoder.encodeBooleanElement(descriptor, index, content[index])
    }
}
