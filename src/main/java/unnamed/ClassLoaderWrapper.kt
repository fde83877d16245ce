/*
 * Wraps a class loader as a key: equality compares the weakly held loaders by reference identity,
 * and the hash is fixed when the wrapper is built.
 */
package unnamed

import java.lang.ref.WeakReference

class ClassLoaderWrapper(classLoader: ClassLoader) {
    val loaderRef = WeakReference(classLoader)
    /**
     * Captured once so the hash stays the same even after loaderRef starts returning null.
     */
    val identityHash: Int = System.identityHashCode(classLoader)
    var loader: ClassLoader? = classLoader

    override fun equals(other: Any?): Boolean {
        return other is ClassLoaderWrapper && loaderRef.get() === other.loaderRef.get()
    }

    override fun hashCode(): Int = identityHash

    override fun toString(): String = loaderRef.get()?.toString() ?: "<null>"
}
