/*
 * Class finder delegating to a resolver that must be assigned before findClass runs.
 */
package unnamed

internal class ClassResolverHolder : ClassFinder {
    lateinit var resolver: JavaClassResolver

    override fun findClass(javaClass: JavaClass): ClassDescriptor? =
        resolver.resolveClass(javaClass)
}
