/*
 * Gives descriptors the set of their element names, taken from SerialNames.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.getElementNames(): Set<String> =
    SerialNames.elementNamesOf(this)
