/*
 * Default rememberUpdatedInstance ignores its state holder and returns oF1.a.
 */
package unnamed

import androidx.compose.runtime.Composable

interface IndicationSource {
    @X60
    @Composable
    fun rememberUpdatedInstance(stateHolder: StateHolder2): WS0 {
        return oF1.a
    }
}
