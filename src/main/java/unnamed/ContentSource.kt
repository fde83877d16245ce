package unnamed

/**
 * The content a screen was reached from: its id, kind and system.
 */
data class ContentSource(
    val id: String,
    val type: ContentType,
    val system: SourceSystem,
)
