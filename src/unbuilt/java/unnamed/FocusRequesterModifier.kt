/*
 * Modifier node that passes itself to its focus requester on attach, after the super call, and
 * again on detach, before the super call.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

internal class FocusRequesterModifier(focusRequester: FocusRequester) :
    Modifier.Node(), FocusPropertiesNode {

    var focusRequester: FocusRequester = focusRequester

    override fun onAttach() {
        super.onAttach()
        focusRequester.e().c(this)
    }

    override fun onDetach() {
        focusRequester.e().w(this)
        super.onDetach()
    }
}
