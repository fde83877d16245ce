package unnamed

/**
 * The content system a screen's content comes from.
 */
enum class SourceSystem(val value: String) {
    COREMEDIA("coremedia")
}
