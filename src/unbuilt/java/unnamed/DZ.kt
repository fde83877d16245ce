@file:JvmName("DZ")

package unnamed

/**
 * Vectorizes the float start value and velocity through this spec and
 * returns the single-dimension result.
 */
internal fun BZ<Float>.a(
    initialValue: Float,
    initialVelocity: Float
): Float {
    // The result must be a qe; any other vector type throws ClassCastException.
    return (a(Df3.d(ku0.a)).d(ve.a(initialValue), ve.a(initialVelocity)) as qe).f()
}

/**
 * Wraps this spec in a [CZ].
 */
fun <T> lu0.b(): BZ<T> {
    return CZ(this)
}
