package unnamed

/**
 * Equal only when both baseUrl and apiKey match.
 */
@KeepModel
internal data class RecommendationsConfig(val baseUrl: String, val apiKey: String)
