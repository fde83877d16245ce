/*
 * Returns a three-argument lambda that FK.c wraps under the key -55743822. On each call it reads a
 * hash from the composer, passes the modifier through androidx.compose.ui.c.f, and hands both to
 * the node updater taken from the first argument. The VL.J checks bracket the body with VL.S and
 * VL.R.
 */
package unnamed

import androidx.compose.ui.Modifier

@X60
fun materializerOfWithCompositionLocalInjection(
    modifier: Modifier
): (tI2<HL>, IL, Int) -> Unit {
    return FK.c(-55743822, true, { updater: tI2<HL>, composer: IL, changed: Int ->
        val updaterComposer = updater.f()
        if (VL.J()) {
            VL.S(
                -55743822, changed, -1,
                "androidx.compose.ui.layout.materializerOfWithCompositionLocalInjection.<anonymous> (Layout.kt:228)"
            )
        }
        val keyHash = xL.a(composer, 0)
        val materialized = androidx.compose.ui.c.f(composer, modifier)
        // Opens a group that the R call below closes, so both calls must run on every path.
        updaterComposer.y(509942095)
        val nodeComposer = Pb3.a(updaterComposer)
        val nodeCompanion = HL.i
        Pb3.b(nodeComposer, materialized, nodeCompanion.f())
        val keyHashSetter = nodeCompanion.b()
        // Only re-apply the key hash while inserting or when it changed
        if (nodeComposer.f() || nodeComposer.z() != keyHash) {
            nodeComposer.p(keyHash)
            nodeComposer.u(keyHash, keyHashSetter)
        }
        updaterComposer.R()
        if (VL.J()) {
            VL.R()
        }
    }) as (tI2<HL>, IL, Int) -> Unit
}
