/*
 * Extension helpers for reading and rebuilding abbreviated types. Intersections whose members pass
 * M83.l are rebuilt with those members approximated, and each approximation tries its candidate
 * forms in order until one gives a value.
 */
package unnamed

val t61.abbreviation: Z?
    get() = P0() as? Z

val t61.unabbreviatedType: qH2?
    get() = abbreviation?.Y0()

internal val t61.isAbbreviated: Boolean
    get() = P0() is I50

// Returns null when none of the component types had to be changed.
internal fun HW0.expandIntersectionAbbreviations(): HW0? {
    // Set when any member passes M83.l; if none does, null is returned so the callers' ?: chains
    // fall through.
    var hasChanged = false
    val intersectedTypes = d().map {
        if (M83.l(it)) {
            hasChanged = true
            it.P0().approximateSimpleType()
        } else {
            it
        }
    }
    if (!hasChanged) return null
    // The value from n() is transformed by the same M83.l test as the members.
    return HW0(intersectedTypes).t(
        n()?.let {
            if (M83.l(it)) {
                it.P0().approximateSimpleType()
            } else {
                it
            }
        },
    )
}

/**
 * The first non-null of the three candidates wins, and Q0(false) is the last fallback.
 */
internal fun Mb3.approximateSimpleType(none: Boolean = false) =
    (I50.c(this, none)
        ?: asAbbreviatedIntersection() ?: Q0(false))

internal fun t61.asAbbreviatedIntersection(): qH2? =
    (M0() as? HW0)?.expandIntersectionAbbreviations()?.k()

fun qH2.approximateType(none: Boolean = false): qH2 =
    (I50.c(this, none)
        ?: asAbbreviatedIntersection() ?: T0_2(false))

/**
 * If y61.a holds, the receiver is returned unchanged and is not wrapped.
 */
fun qH2.wrapInAbbreviation(abbreviatedType: qH2) =
    if (y61.a(this)) this else Z(this, abbreviatedType)

internal fun BE1.makeDefinitelyNotNullable() = BE1(V0(), M0(), X0(), L0(), N0(), true)
