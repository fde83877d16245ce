package unnamed

/**
 * Transformation that is applied to some source.
 */
interface SourceTransform {
    /**
     * Declared on TransformScope, so it can only be called with a TransformScope receiver.
     */
    fun TransformScope.transform(
        source: ByteStreamPayload,
    ): ByteStreamPayload
}
