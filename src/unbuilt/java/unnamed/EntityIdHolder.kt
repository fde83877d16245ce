/*
 * Wraps a single EntityId in a plain, non-data class.
 */
package unnamed

class EntityIdHolder(val id: EntityId)
