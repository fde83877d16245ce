/*
 * Fetches a collection from the on-demand API, choosing the endpoint by the description's docType.
 * Only COLLECTION and DYNAMIC_COLLECTION are accepted; any other type throws
 * IllegalArgumentException at call time, not inside the returned Single.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import io.reactivex.rxjava3.core.Single

internal fun fetchCollection(api: OnDemandApi, collectionDescription: OnDemandItemDescription, offset: Int? = null, limit: Int? = null): Single<CoreMediaDynamicCollection> {
    return when (collectionDescription.docType) {
        ItemType.COLLECTION -> api.getCollection(collectionDescription.id, offset, limit)
        ItemType.DYNAMIC_COLLECTION -> {
            api.getDynamicCollection(collectionDescription.id, offset, limit)
        }
        else -> throw IllegalArgumentException(
            "fetchCollection requires a collection or dynamic " +
                "collection description. Illegal argument: $collectionDescription"
        )
    }
}
