/*
 * Serializes a Double as a primitive double, passing it straight to the encoder and reading it
 * back from the decoder.
 */
package unnamed

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DoubleSerializer : KSerializer<Double> {
    override fun serialize(encoder: Encoder, value: Double) = encoder.encodeDouble(value)
    override fun deserialize(decoder: Decoder) = decoder.decodeDouble()
    /**
     * Describes the value as a DOUBLE primitive under this object's own serial name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.DoubleSerializer", PrimitiveKind.DOUBLE)
}
