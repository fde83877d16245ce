/*
 * A modifier node that lets its element take focus except while the input mode is touch. It reads
 * the input mode from the composition local each time focus properties are applied.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalInputModeManager

class FocusableModifierNode :
    Modifier.Node(), CompositionLocalConsumerModifierNode, FocusPropertiesModifierNode {

    var focusable: Boolean = false

    /**
     * The focusable flag only decides automatic invalidation; canFocus depends on the input mode
     * alone.
     */
    override val shouldAutoInvalidate: Boolean
        get() = focusable

    override fun applyFocusProperties(focusProperties: FocusProperties) {
        focusProperties.canFocus = focusState.inputMode != InputMode.Touch
    }

    val focusState: InputModeManager get() = currentValueOf(LocalInputModeManager)
}
