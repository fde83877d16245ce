/*
 * Serializes a Long as a primitive long, handing it directly to the encoder and decoder, under a
 * LONG descriptor named after this object.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LongSerializer : KSerializer<Long> {
    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)
    override fun deserialize(decoder: Decoder) = decoder.decodeLong()
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.LongSerializer", PrimitiveKind.LONG)
}
