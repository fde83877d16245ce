/*
 * Looks up a class by name and falls back to UnresolvedClasses.create when findClass returns null.
 */
package unnamed

abstract class ClassResolver {
    fun getClassDescriptor(className: String): ResolvedClass = findClass(className) ?: UnresolvedClasses.create(className)

    abstract fun findClass(className: String): ResolvedClass?
}
