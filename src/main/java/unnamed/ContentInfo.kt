package unnamed

/**
 * The content a screen renders (Snowplow's render context): its id, source and type, and what
 * generated it.
 */
data class ContentInfo(
    val contentId: String,
    val contentSource: String,
    val contentType: String,
    val generator: String,
) {
    /**
     * As the Snowplow events carry it.
     */
    val data: RenderContext get() = RenderContext(this)
}
