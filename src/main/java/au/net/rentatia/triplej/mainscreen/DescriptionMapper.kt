/*
 * Turns cards and destinations into OnDemandItemDescription values; describeCard and describeModel
 * only delegate to describeCardIfPlayable and describeModelByType, which do the mapping.
 */
package au.net.rentatia.triplej.mainscreen

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import unnamed.Card
import unnamed.DestinationBase
import unnamed.ItemType
import unnamed.ProgramDestination
import unnamed.StationIdentity
import unnamed.isPlayable

object DescriptionMapper {
    @JvmStatic
    fun describeCard(card: Card): OnDemandItemDescription? = describeCardIfPlayable(card)
    @JvmStatic
    fun describeModel(destination: DestinationBase): OnDemandItemDescription = describeModelByType(destination)
    @JvmStatic
    fun describeCardIfPlayable(card: Card): OnDemandItemDescription? {
        // A card whose type string has no ItemType, or whose ItemType is not playable, yields null
        // rather than a description.
        val itemType = ItemType.fromValue(card.type)
        return if (itemType != null && itemType.isPlayable()) OnDemandItemDescription(card.id, itemType) else null
    }

    @JvmStatic
    fun describeModelByType(destination: DestinationBase): OnDemandItemDescription =
        when (destination) {
            is ProgramDestination -> OnDemandItemDescription(destination.programId, ItemType.PROGRAM)
            is StationIdentity -> OnDemandItemDescription(destination.stationId, ItemType.TEASER)
        }
}
