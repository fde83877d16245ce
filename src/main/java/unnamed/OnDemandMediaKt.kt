/*
 * Maps each Station to a COLLECTION description of its programs, taking the collection id from
 * OnDemandCollectionsConfig. It also converts a CollectionSummary into a CollectionModel.
 */
package unnamed

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import au.net.rentatia.triplej.core.utils.firebase.OnDemandCollectionsConfig

fun Station.stationCollectionDescription(onDemandCollectionsConfig: OnDemandCollectionsConfig)=
        when (this) {
            Station.triplej -> OnDemandItemDescription(
                    onDemandCollectionsConfig.tripleJProgramsCollectionId,
                    ItemType.COLLECTION
            )
            Station.doublej -> OnDemandItemDescription(
                    onDemandCollectionsConfig.doubleJProgramsCollectionId,
                    ItemType.COLLECTION
            )
            Station.unearthed -> OnDemandItemDescription(
                    onDemandCollectionsConfig.unearthedProgramsCollectionId,
                    ItemType.COLLECTION
            )
            // H100 takes no id from the config.
            Station.H100 -> OnDemandItemDescription("", ItemType.COLLECTION)
        }

/**
 * Passes offset, limit and total through in that order.
 */
fun CollectionSummary.toCollectionModel(): CollectionModel =
        CollectionModel(offset, limit, total)
