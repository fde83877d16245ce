/*
 * Holds a replaceable composable lambda that by default renders empty text.
 */
package unnamed

import androidx.compose.runtime.Composable

object TrackDetailsComposables {
    var trackDetailsLambda: @Composable() () -> Unit = {
        TextComposables.Text("")
    }
}
