/*
 * Forwards the owner's layout direction and a value from its root.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class OwnerLayoutScope(private val owner: wU1) :
    bZ1.a() {
    override fun d(): LayoutDirection = owner.layoutDirection

    override fun e(): Int = owner.root.q0()
}
