/*
 * Declares two composable calls that each turn a load flag into an observable Color state.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

interface LoadRequester {

    @Composable
    fun loadPage(load: Boolean): State<Color>

    @Composable
    fun refreshPage(load: Boolean): State<Color>
}
