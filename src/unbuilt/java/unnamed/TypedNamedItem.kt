/*
 * Declares an item with a type, a name and an availability check.
 */
package unnamed

interface TypedNamedItem : Named {
    val type: Type
    val name: Name
    fun isAvailable(): Boolean
}
