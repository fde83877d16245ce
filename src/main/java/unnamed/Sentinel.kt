/*
 * Sealed interface whose only implementation is the single SentinelImpl object.
 */
package unnamed

sealed interface Sentinel {
    object SentinelImpl : Sentinel
}
