/*
 * Cache key combining a package name, a resource id and a density value.
 */
package unnamed

internal class PackageResourceKey(
    val packageName: String,
    val resId: Int,
    val density: Int
) : CacheBody.Key()
