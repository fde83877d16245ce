package unnamed

/**
 * Each size is nullable, so callers must handle any of them being null.
 */
data class CoreMediaTextAlt(
    @JsonName("sm")
    val small: String?,
    @JsonName("md")
    val medium: String?,
    @JsonName("lg")
    val long: String?,
)
