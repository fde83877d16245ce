/*
 * Contravariant receiver of a Result through resumeWith, exposing a context.
 */
package unnamed

public interface DR<in T> {
    public val context: oT
    public fun resumeWith(result: Result<T>)
}
