package unnamed

/**
 * Holds the campaign's start and end dates together with its items.
 */
data class HottestCampaign(
        val campaignEndDate: DateParser,
        val campaignStartDate: DateParser,
        val items: List<HottestCampaignItem>)
