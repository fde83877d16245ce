/*
 * A kotlinx.serialization serializer that writes and reads a plain Int through the encoder's and
 * decoder's integer calls. Its descriptor uses the primitive kind INT under the serial name
 * kotlin.Int.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IntSerializer : KSerializer<Int> {

    override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }

    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }

}
