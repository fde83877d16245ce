/*
 * Chooses the JSON encoder from the codec configuration. It returns an indenting writer when
 * prettyPrint is set, otherwise the plain base encoder.
 */
package unnamed

internal object JsonWriterFactory {
    fun create(
        sb: JsonWriter2,
        json: JsonCodec,
    ): JsonEncoderBase {
        return if (json.configuration.prettyPrint) {
            IndentingJsonWriter(sb, json)
        } else {
            JsonEncoderBase(sb)
        }
    }
}
