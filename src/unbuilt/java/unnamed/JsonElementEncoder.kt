package unnamed

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * [Encoder] that can also write a [JsonElement] directly using [encodeJsonElement].
 */
internal interface JsonElementEncoder : Encoder, CompositeEncoder {
    val json: JsonCodec
    fun encodeJsonElement(element: JsonElement)
}
