/*
 * Abstract context that looks up values by ContextKey. Subclasses supply the value map and the
 * lookup, and the base class builds SnapshotKeyedContext objects from that map.
 */
package unnamed

public abstract class KeyedContext {

    public abstract fun contextValues(): Map<ContextKey<*>, Any>

    public abstract fun <T : Any> getValue(key: ContextKey<T>): T?

    public fun toSnapshot(): SnapshotKeyedContext = SnapshotKeyedContext(contextValues().toMutableCopy(), false)

    public fun toReadOnly(): KeyedContext = SnapshotKeyedContext(contextValues().toMutableCopy(), true)

    /**
     * Keys are equal when their names match, whatever their type parameter. Two keys with the same
     * name therefore share one map entry.
     */
    public class ContextKey<T : Any>(public val name: String) {

        override fun equals(other: Any?): Boolean =
            other is ContextKey<*> && name == other.name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    public class KeyValue<T : Any> {
        var key: ContextKey<T>? = null
        var value: T? = null
    }

}
