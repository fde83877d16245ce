/*
 * A fold step that builds up a context by adding each element, swapping each
 * CopyableContextElement for its copyForChild result first.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextMergeFold :
    Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(
        contextCopy: CoroutineContext,
        contextElement: CoroutineContext.Element
    ): CoroutineContext =
        contextCopy.plus(if (contextElement is CopyableContextElement) contextElement.copyForChild() else contextElement)
}
