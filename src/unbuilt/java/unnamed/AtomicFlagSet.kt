package unnamed

abstract class AtomicFlagSet : MergeableState {

    private val flags = AtomicIntCell(0)

    /**
     * True if any bit of the given mask is set.
     */
    fun hasFlag(reader: Int): Boolean {
        return reader and flags.get() != 0
    }

    fun addFlag(reader: Int): Unit {
        // Retry until the bit is set by this call or is found already set.
        while (true) {
            val currentFlags = flags.get()
            if (currentFlags and reader == 0) {
                if (flags.compareAndSet(currentFlags, currentFlags or reader)) {
                    break
                }
                // Another thread changed the flags between read and CAS, so re-read and retry.
                continue
            }
            break
        }
    }
}
