/*
 * Serializes JsonArray as a list of JSON elements, after checking the encoder or decoder with
 * JsonCodecVerifier.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray

/**
 * Serializer for [JsonArray], backed by a list serializer of JSON elements
 */
@OptIn(ExperimentalSerializationApi::class)
public object JsonArraySerializer : KSerializer<JsonArray> {
    /**
     * Every descriptor member is delegated to the list descriptor except serialName, so the array
     * reports its own name while keeping the list structure.
     */
    object JsonArrayDescriptor : SerialDescriptor by ListSerializer(JsonElementSerializer).descriptor {
        const val SERIAL_NAME = "kotlinx.serialization.json.JsonArray"

        override val serialName: String
            get() = SERIAL_NAME
    }

    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun deserialize(decoder: Decoder): JsonArray {
        JsonCodecVerifier.verifyDecoder(decoder)
        // Elements are decoded as a list and then wrapped, since JsonArray takes a list.
        return JsonArray(ListSerializer(JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonArray) {
        JsonCodecVerifier.verifyEncoder(encoder)
        ListSerializer(JsonElementSerializer).serialize(encoder, value)
    }
}
