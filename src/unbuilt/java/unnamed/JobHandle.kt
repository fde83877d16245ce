/*
 * Releasable handle that can be cancelled with a cause and has an optional parent.
 */
package unnamed

@InternalApi
interface JobHandle : ReleasableHandle {
	fun cancelWith(cause: Throwable): Boolean

	val parent: DisposableJob?
}
