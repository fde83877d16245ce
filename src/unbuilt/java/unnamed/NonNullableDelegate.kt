/*
 * Wraps a qH2 delegate and reports itself as not nullable: N0 is false, T0_2(false) returns this,
 * and T0_2(true) returns the delegate's nullable form. S0 and X0 rebuild the wrapper around a
 * changed delegate.
 */
package unnamed

internal class NonNullableDelegate(delegate: qH2) : z60(), XG1 {
    private val delegate = delegate

    override fun V0(): qH2 = delegate

    override fun N0(): Boolean = false

    override fun T0_2(newNullability: Boolean): qH2 =
        when {
            !newNullability -> this
            else -> V0().T0_2(true)
        }

    override fun S0(newAttributes: t73): NonNullableDelegate = NonNullableDelegate(V0().U0_2(newAttributes))

    override fun V(replacement: t61): t61 {
        val refinedType = replacement.P0()
        // A refined type failing both R83.y and M83.l comes back unchanged; otherwise a qH2 is
        // made not nullable, and an Rt0 has both of its bounds made so.
        if (!R83.y(refinedType) && !M83.l(refinedType)) {
            return refinedType
        }
        return when (refinedType) {
            is qH2 -> refinedType.makeNotNullable()
            is Rt0 -> W83.d(
                x61.e(refinedType.U0().makeNotNullable(), refinedType.V0().makeNotNullable()),
                W83.a(refinedType),
            )

            else -> error("Incorrect type: $refinedType")
        }
    }

    private fun qH2.makeNotNullable(): qH2 {
        val nullableType = this.T0_2(false)

        // The result is wrapped in a new delegate only when R83.y holds for the receiver.
        if (!R83.y(this)) return nullableType

        return NonNullableDelegate(nullableType)
    }

    override fun F0(): Boolean = true

    override fun X0(delegate: qH2): NonNullableDelegate = NonNullableDelegate(delegate)
}
