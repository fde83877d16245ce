/*
 * Exposes the one shared InstanceHolder object through the instance property.
 */
package unnamed

object DefaultInstances {

    val instance: InstanceHolder = InstanceHolder

    object InstanceHolder
}
