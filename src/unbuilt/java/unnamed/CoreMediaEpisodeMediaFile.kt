package unnamed

/**
 * Every field defaults to null, so callers must handle any of them missing.
 */
data class CoreMediaEpisodeMediaFile(
        @JsonName("MIMEType") val mimeType: String? = null,
        @JsonName("extension") val extension: String? = null,
        @JsonName("size") val size: Long? = null,
        @JsonName("url") val url: String? = null)
