/*
 * Turns a campaign query result into a HottestCampaign wrapped in Either. loadBannerCampaign runs
 * the query through a CampaignSource and passes its data to toCampaignOutcome, which hands the
 * campaign node to buildCampaignSettings. That builder reads the start and end dates from the
 * campaign's settings map. It then maps each non-null item through bannerCampaignItem, which reads
 * per-banner settings the same way. Date parse failures are unwrapped with toRootCause and become
 * a Left.
 */
package unnamed

import arrow.core.Either
import arrow.core.left
import arrow.core.raise.either
import arrow.core.right

import com.apollographql.apollo3.api.Error

import java.net.URI

import unnamed.CampaignRoot.BannerNode
import unnamed.GetCampaignHottest100Query.Data.H100Campaign

suspend fun CampaignSource.loadBannerCampaign(id: String): Either<Throwable, HottestCampaign> =
    query(GetCampaignHottest100Query(id), transform = ::toCampaignOutcome)

/**
 * A null data or a null h100Campaign both reach buildCampaignSettings as null and end as the
 * Missing Data failure.
 */
fun toCampaignOutcome(
    data: GetCampaignHottest100Query.Data?,
    @Suppress("UNUSED_PARAMETER") error: List<Error>?
): Either<Throwable, HottestCampaign> =
    buildCampaignSettings(data?.h100Campaign)

fun BannerNode.bannerCampaignItem(): Either<Throwable, HottestCampaignItem> {
    // Raised errors become a Failure, anything else is rethrown.
    return try {
        either {
            // A node that is not a VotingBanner leaves banner null, so the settings lookup below
            // raises the "banner settings are null" failure.
            val banner = this@bannerCampaignItem as? VotingBanner
            val values = banner?.contextSettings
                ?.findVotingBannerValues()
                ?: raise(IllegalArgumentException("banner settings are null"))

            val linkData = banner.thumbnailLink as? ContentNode
            val votingBanner = banner.toVoteBanner()
            val endResult = try {
                // A parse error becomes a Left of its root cause, and bind on the next line then
                // ends the whole item as that Left.
                DateParser.parse(values["banner.date.end"].toString()).right()
            } catch (e: Throwable) {
                e.toRootCause().left()
            }
            val endDate = endResult.bind()
            val startResult = try {
                DateParser.parse(values["banner.date.start"].toString()).right()
            } catch (e: Throwable) {
                e.toRootCause().left()
            }
            val startDate = startResult.bind()
            // Unlike the dates, a malformed URL does not fail the item: getOrNull drops the error
            // and url becomes null.
            val url = linkData?.originalInfo?.url?.let {
                val urlResult = try {
                    URI(it).right()
                } catch (e: Throwable) {
                    e.toRootCause().left()
                }
                urlResult.getOrNull()
            }
            val label = linkData?.alt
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
    } catch (e: Throwable) {
        throw e.toRootCause()
    }
}

fun buildCampaignSettings(
    data: H100Campaign?
): Either<Throwable, HottestCampaign> {
    // Raised errors become a Failure, anything else is rethrown.
    return try {
        either {
            if(data == null) raise(IllegalArgumentException("Missing Data"))
            val values = data.contextSettings
                ?.findVotingBannerValues()
                ?: raise(IllegalArgumentException("Missing Campaign Settings Data"))
            // An empty settings map fails with the same message as a missing one.
            if(values.isEmpty()) raise(IllegalArgumentException("Missing Campaign Settings Data"))
            val endResult = try {
                DateParser.parse(values["banner.date.end"].toString()).right()
            } catch (e: Throwable) {
                e.toRootCause().left()
            }
            val endDate = endResult.bind()
            val startResult = try {
                DateParser.parse(values["banner.date.start"].toString()).right()
            } catch (e: Throwable) {
                e.toRootCause().left()
            }
            val startDate = startResult.bind()
            HottestCampaign(
                endDate,
                startDate,
                data.items.filterNotNull()
                    .mapNotNull { it.bannerCampaignItem().getOrNull() }
            )
        }
    } catch (e: Throwable) {
        throw e.toRootCause()
    }
}

/**
 * The innermost cause of this error.
 */
fun Throwable.toRootCause(): Throwable {
    var cause = this
    // Stops at the first throwable that has no cause or whose cause is itself; e.g. a
    // RuntimeException wrapping an IOException with no cause returns the IOException.
    while (cause.cause != null && cause.cause !== cause) {
        cause = cause.cause!!
    }
    return cause
}
