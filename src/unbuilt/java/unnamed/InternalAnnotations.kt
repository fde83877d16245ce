/*
 * A set of the two Dx0 names kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package unnamed

object InternalAnnotations {
    val internalAnnotations: Set<Dx0> =
        setOf(
            Dx0("kotlin.internal.NoInfer"),
            Dx0("kotlin.internal.Exact")

        )
}
