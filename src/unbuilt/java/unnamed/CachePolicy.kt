/*
 * Holds five named cache policies, each its own CachePolicyImpl created once in the companion.
 */
package unnamed

interface CachePolicy {
	companion object {
		val defaultPolicy: CachePolicy = CachePolicyImpl()
		val secondaryPolicy: CachePolicy = CachePolicyImpl()
		val tertiaryPolicy: CachePolicy = CachePolicyImpl()
		val noCachePolicy: CachePolicy = CachePolicyImpl()
		val alwaysPolicy: CachePolicy = CachePolicyImpl()
	}
}
