package unnamed

import java.net.URI
import org.threeten.bp.ZonedDateTime

/**
 * One banner of the Hottest 100 campaign: when it shows, for which app version (isEnabled: only
 * when an update is asked for) and for which users (votedForEvent), its image and text, and what
 * a tap does.
 */
data class HottestCampaignItem(
    val endDate: ZonedDateTime,
    val startDate: ZonedDateTime,
    val isEnabled: Boolean?,
    val action: BannerAction?,
    val uri: URI?,
    val title: String?,
    val votedForEvent: Boolean?,
)
