package au.net.rentatia.triplej.search.domain

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.search.models.SearchResultItem
import au.net.rentatia.triplej.search.utils.map
import unnamed.OnDemandDataProvider
import unnamed.OnDemandItemType
import unnamed.SingleResult
import unnamed.TimeSource
import unnamed.ZonedTime

/**
 * Returns a list of recommended (For You) OnDemand episodes
 *
 * @param onDemandDomainDataProvider On Demand data provider
 * @param clock Clock for providing the time to check expire date
 */
class ForYouRepository(
    private val onDemandDomainDataProvider: OnDemandDataProvider,
    private val clock: TimeSource
) {

    /**
     * Returns a [SingleResult] episode list for "For You" Dynamic Collection
     *
     * @param collectionId dynamic collection id, [OnDemandItemDescription.id]
     * @param limit number of For You episodes
     */
    fun getForYouList(
        collectionId: String,
        limit: Int?
    ): SingleResult<List<SearchResultItem>> {
        // The limit goes to the provider before expired items are filtered out, so the list can
        // hold fewer than limit items.
        return onDemandDomainDataProvider
            .getItems(OnDemandItemDescription(id = collectionId, type = OnDemandItemType.DYNAMIC_COLLECTION), null, limit)
            .map { onDemandEpisodeList ->
                onDemandEpisodeList.filter { episode -> episode.details().expiryDate()?.isAfter(ZonedTime.now(clock)) ?: true }
                    .map { episode -> episode.map() }
            }
    }
}
