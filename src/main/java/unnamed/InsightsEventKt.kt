/*
 * Copies a View, Click or Conversion insights event with only its timestamp replaced, so the
 * concrete event type is kept.
 */
package unnamed

import com.algolia.search.model.insights.InsightsEvent

@PublishedApi
internal fun InsightsEvent.withTimestamp(timestamp: Long?): InsightsEvent = when (this) {
    is InsightsEvent.View -> copy(timestamp = timestamp)
    is InsightsEvent.Click -> copy(timestamp = timestamp)
    is InsightsEvent.Conversion -> copy(timestamp = timestamp)
}
