package unnamed

import arrow.core.raise.RaiseCancellationException

import java.net.URI

import unnamed.CampaignItems.BannerNode
import unnamed.GetCampaignHottest100Query.Data.H100Campaign

/**
 * Runs the query and maps the response through toCampaignOutcome.
 */
suspend fun CampaignSource.loadBannerCampaign(id: String): Outcome<Throwable, HottestCampaign> =
    invoke(GetCampaignHottest100Query(id), transform = ::toCampaignOutcome)

/**
 * The error list is ignored, so the result depends only on data; null data becomes a Failure.
 */
fun toCampaignOutcome(
    data: GetCampaignHottest100Query.Data?,
    @Suppress("UNUSED_PARAMETER") error: List<Error>?
): Outcome<Throwable, HottestCampaign> =
    buildCampaignSettings(data?.h100Campaign)

fun BannerNode.bannerCampaignItem(): Outcome<Throwable, HottestCampaignItem> {
    // Raised errors become a Failure, anything else is rethrown.
    val scope = OutcomeRaise(false)
    return try {
        val item = with(scope) {
            val values = BannerNode.settings(this@bannerCampaignItem)?.contextSettings
                ?.let { BannerSettings.ContextSettings.settingsFragment(it) }
                ?.findVotingBannerValues()
                ?: raise(IllegalArgumentException("banner settings are null"))

            val linkData = BannerNode.settings(this@bannerCampaignItem)?.link
                ?.let { BannerSettings.Link.linkFragment(it) }
            val votingBanner = BannerNode.settings(this@bannerCampaignItem)?.toVoteBanner()
            // A missing key yields the string "null", which fails to parse and ends in a Failure
            // rather than a null date.
            val endResult = try {
                ParsedDate.parse(values["banner.date.end"].toString()).toSuccess()
            } catch (e: Throwable) {
                e.toRootCause().toFailure()
            }
            val endDate = endResult.bind()
            val startResult = try {
                ParsedDate.parse(values["banner.date.start"].toString()).toSuccess()
            } catch (e: Throwable) {
                e.toRootCause().toFailure()
            }
            val startDate = startResult.bind()
            // A malformed URL does not fail the item; it just leaves url null.
            val url = linkData?.destination?.url?.let {
                val urlResult = try {
                    URI(it).toSuccess()
                } catch (e: Throwable) {
                    e.toRootCause().toFailure()
                }
                urlResult.getOrNull()
            }
            val label = linkData?.title
            HottestCampaignItem(
                endDate,
                startDate,
                values["update.app"]?.asBoolean(),
                votingBanner,
                url,
                label,
                values["votedForEvent"] as? Boolean
            )
        }
        // The scope is completed on every exit path: success, raise or other throw.
        scope.complete()
        Outcome.Success(item)
    } catch (e: RaiseCancellationException) {
        scope.complete()
        Outcome.Failure(e.raisedOrRethrow(scope))
    } catch (e: Throwable) {
        scope.complete()
        // Non-raised errors propagate as their root cause, not as a wrapper.
        throw e.toRootCause()
    }
}

fun buildCampaignSettings(
    data: H100Campaign?
): Outcome<Throwable, HottestCampaign> {
    // Raised errors become a Failure, anything else is rethrown.
    val scope = OutcomeRaise(false)
    return try {
        val campaign = with(scope) {
            if(data == null) raise(IllegalArgumentException("Missing Data"))
            val values = data.contextSettings
                ?.let { H100Campaign.ContextSettings.settingsFragment(it) }
                ?.findVotingBannerValues()
                ?: raise(IllegalArgumentException("Missing Campaign Settings Data"))
            // An empty settings map is reported the same way as missing settings.
            if(values.isEmpty()) raise(IllegalArgumentException("Missing Campaign Settings Data"))
            // The end date is checked before the start date, so if both are bad, the end date's
            // error is the one reported.
            val endResult = try {
                ParsedDate.parse(values["banner.date.end"].toString()).toSuccess()
            } catch (e: Throwable) {
                e.toRootCause().toFailure()
            }
            val endDate = endResult.bind()
            val startResult = try {
                ParsedDate.parse(values["banner.date.start"].toString()).toSuccess()
            } catch (e: Throwable) {
                e.toRootCause().toFailure()
            }
            val startDate = startResult.bind()
            HottestCampaign(
                endDate,
                startDate,
                H100Campaign.campaignItems(data)?.items?.filterNotNull()
                    ?.mapNotNull { it.bannerCampaignItem().getOrNull() } ?: listOf()
            )
        }
        scope.complete()
        Outcome.Success(campaign)
    } catch (e: RaiseCancellationException) {
        scope.complete()
        Outcome.Failure(e.raisedOrRethrow(scope))
    } catch (e: Throwable) {
        scope.complete()
        throw e.toRootCause()
    }
}
