/*
 * Wraps source in PlainSource when the codec's config is disabled, and otherwise in EncodedSource.
 */
package unnamed

object SourceFactory {

    fun create(json: JsonCodec, source: String): PlainSource =
        when {
            !json.config.isEnabled -> PlainSource(source)
            else -> EncodedSource(source)
        }
}
