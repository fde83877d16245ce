/*
 * Marker interface naming a MutableCollection without adding any members.
 */
package unnamed

public interface MutableItemCollection<E> : MutableCollection<E>
