/*
 * Wraps an AnnotationList as a Combinable value. Merging combines both lists through
 * AnnotationMerger, and a null partner leaves this unchanged.
 */
package unnamed

import kotlin.reflect.KClass

class AnnotationsMergeable(val annotations: AnnotationList) : Combinable<AnnotationsMergeable>() {

    override fun getStream(): KClass<out AnnotationsMergeable> = AnnotationsMergeable::class

    override fun merge(other: AnnotationsMergeable?): AnnotationsMergeable =
            if (other == null) this
            else AnnotationsMergeable(AnnotationMerger.merge(annotations, other.annotations))

    /**
     * Returns this only for a value whose annotation lists are equal, otherwise null.
     */
    override fun overlay(other: AnnotationsMergeable?): AnnotationsMergeable? = if (other == this) this else null

    override fun equals(other: Any?): Boolean {
        if (other !is AnnotationsMergeable) return false
        return other.annotations == annotations
    }

    override fun hashCode(): Int = annotations.hashCode()
}
