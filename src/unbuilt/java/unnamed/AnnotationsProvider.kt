/*
 * Single-method source of an Annotations object.
 */
package unnamed

interface AnnotationsProvider {
    fun getAnnotations(): Annotations
}
