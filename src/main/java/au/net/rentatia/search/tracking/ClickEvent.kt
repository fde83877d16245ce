/*
 * Event name plus one click's data: query ID, object ID and position.
 */
package au.net.rentatia.search.tracking

import com.algolia.search.model.QueryID
import java.io.Serializable

const val TRACKING_CLICK_EVENT_NAME = "interact"
data class ClickEvent(val queryId: QueryID, val objectId: String, val position: Int) : Serializable
