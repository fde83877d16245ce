/*
 * Data holder pairing a campaign's start and end times with its items.
 */
package unnamed

import org.threeten.bp.ZonedDateTime

data class HottestCampaign(
        val campaignEndDate: ZonedDateTime,
        val campaignStartDate: ZonedDateTime,
        val items: List<HottestCampaignItem>)
