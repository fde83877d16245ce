/*
 * Dispatches a typed value to the handler nodes registered under a key.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable

class EventRaiser {
    private val handlers = TypedMap<GenericBox<*>, HandlerHead>()

    /**
     * Walks the circular list from head.first() until it reaches the head again and calls each
     * EventHandlerNode's handler. A throwing handler does not stop later ones. The first throwable
     * is rethrown at the end, with any later ones added to it as suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T: Any> raise(definition: GenericBox<T>, value: T) {
        val head = handlers.get(definition as GenericBox<Any>)
        var throwable = null as Throwable?
        if (head != null) {
            var current = head.first()
            while (current != head) {
                if (current is EventHandlerNode) {
                    try {
                        (current.handler as Function1<T, Unit>)(value)
                    } catch (t: Throwable) {
                        throwable?.addSuppressed(t) ?: run { throwable = t }
                    }
                }
                current = current.next()
            }
        }
        throwable?.let { throw it }
    }

    internal class EventHandlerNode: ListNode(), Disposable {
        lateinit var handler: (Any) -> Unit

        override fun dispose() {
            remove()
        }
    }
}
