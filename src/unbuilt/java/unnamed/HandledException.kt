/*
 * Wraps a cause with a handled flag kept in a volatile int; markHandled flips it from 0 to 1
 * atomically, so only the first call returns true.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class HandledException(val cause: Throwable, handled: Boolean = false) {
  @Volatile
  private var `_handled$volatile` = if (handled) 1 else 0

  val isHandled get() = handledUpdater.get(this) != 0
  fun markHandled() = handledUpdater.compareAndSet(this, 0, 1)

  override fun toString(): String = "${DebugStrings.classSimpleName(this)}[$cause]"

  companion object {
    private val handledUpdater =
      AtomicIntegerFieldUpdater.newUpdater(
        HandledException::class.java,
        "_handled\$volatile"
      )
  }
}
