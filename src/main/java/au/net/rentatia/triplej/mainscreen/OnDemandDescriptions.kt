package au.net.rentatia.triplej.mainscreen

import au.net.rentatia.terminus.ondemand.domain.model.OnDemandItemDescription
import unnamed.Card
import unnamed.DestinationBase
import unnamed.OnDemandNestedDestination

/**
 * The on-demand item a destination opens.
 */
fun onDemandItemDescriptionOf(destination: DestinationBase): OnDemandItemDescription =
    DescriptionMapper.describeModel(destination)

/**
 * Null for a card whose type is unknown or not playable.
 */
fun onDemandItemDescriptionOf(card: Card): OnDemandItemDescription? =
    DescriptionMapper.describeCard(card)

/**
 * Null when the parent is unknown.
 */
fun parentDescriptionOf(destination: OnDemandNestedDestination): OnDemandItemDescription? =
    destination.parent?.let { DescriptionMapper.describeModel(it) }
