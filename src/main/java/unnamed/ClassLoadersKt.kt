/*
 * Loads a class by name without initializing it; absent classes give null.
 */
package unnamed

internal fun ClassLoader.findClassOrNull(fqName: String): Class<*>? {
    return try {
        Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }
}
