/*
 * Lock-free queue that delegates each operation to the current LockFreeQueueCore. When a core
 * reports that it can no longer serve a call, the loop swaps _cur$volatile to cur.next() by CAS
 * and retries. A failed CAS means another thread already moved on, so the loop just re-reads.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal open class LockFreeQueue<E>(singleConsumer: Boolean) {

    /**
     * It must stay volatile and keep this exact name, because the updater below finds the field by
     * reflection and AtomicReferenceFieldUpdater accepts only volatile fields.
     */
    @Volatile
    private var `_cur$volatile`: Any = LockFreeQueueCore<E>(
        8, singleConsumer
    )

    fun close() {
        // The loop repeats until a core accepts close(), moving past each core that refuses.
        while (true) { // lock-free loop on cur
            val cur = this.`_cur$volatile` as LockFreeQueueCore<E>
            if (cur.close()) return // closed
            this._curFun().compareAndSet(this, cur as Any, cur.next())
        }
    }

    fun size(): Int {
        return (this.`_cur$volatile` as LockFreeQueueCore<E>).size()
    }

    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = this.`_cur$volatile` as LockFreeQueueCore<E>
            val result = cur.addLast(element)
            // A result of 1 makes the loop install cur.next() and try again, and 2 ends the call
            // with false. Any other value loops without a swap.
            when (result) {
                0 -> return true
                1 -> this._curFun().compareAndSet(this, cur as Any, cur.next())
                2 -> return false
            }
        }
    }

    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = this.`_cur$volatile` as LockFreeQueueCore<E>
            val result = cur.removeFirstOrNull()
            // FROZEN marks a core that gives no more elements, so the loop moves to the next core.
            // Any other value, null included, is returned to the caller.
            if (result !== LockFreeQueueCore.FROZEN) return result as E?
            this._curFun().compareAndSet(this, cur as Any, cur.next())
        }
    }

    companion object {
        private val UPDATER: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java,
            Any::class.java, "_cur\$volatile"
        )
    }

    private fun _curFun(): AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> {
        return UPDATER
    }
}
