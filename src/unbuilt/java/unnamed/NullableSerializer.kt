package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Wraps [valueSerializer] so that null values can be serialized too.
 * A non-null value is written after a not-null mark; null is written as a null value.
 */
public class NullableSerializer<T : Any>(public val valueSerializer: KSerializer<T>) : KSerializer<T?> {
    /**
     * Wraps the inner descriptor so the reported type is nullable.
     */
    override val descriptor: SerialDescriptor = NullableDescriptor(valueSerializer.descriptor)

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(valueSerializer, value)
        } else encoder.encodeNull()
    }

    /**
     * The mark is read first; when it says null, the null is consumed and returned instead.
     */
    override fun deserialize(decoder: Decoder) = if (decoder.decodeNotNullMark()) {
        decoder.decodeSerializableValue(valueSerializer)
    } else decoder.decodeNull()

    /**
     * Two wrappers are equal when their inner serializers are equal, in line with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NullableSerializer<*>

        return valueSerializer == other.valueSerializer
    }

    override fun hashCode(): Int = valueSerializer.hashCode()
}
