/*
 * Holds a base URL and API key; @Keep keeps the class through shrinking.
 */
package unnamed

import androidx.annotation.Keep

@Keep
internal data class RecommendationsConfig(val baseUrl: String, val apiKey: String)
