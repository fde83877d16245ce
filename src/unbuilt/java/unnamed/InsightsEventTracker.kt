/*
 * Declares a suspending sender of Algolia Insights events that also carries credentials.
 */
package unnamed

import com.algolia.search.configuration.Credentials
import com.algolia.search.model.insights.InsightsEvent

public interface InsightsEventTracker : Credentials {

    public suspend fun track(event: InsightsEvent): InsightsResponse
}
