/*
 * Suspending fling contract run with a ScrollScope receiver, taking the starting velocity and
 * returning a Float.
 */
package unnamed

interface FlingBehavior {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}
